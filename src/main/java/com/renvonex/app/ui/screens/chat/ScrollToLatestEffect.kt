/*
 * Suspends while animating the list to the newest message of a direct chat (mode 0) or a group
 * chat (any other mode). The state value is cast to the matching type, so mode and state must
 * agree.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.renvonex.app.viewmodel.ChatState
import com.renvonex.app.viewmodel.GroupChatState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list to the newest message; [mode] 0 reads a direct chat, any other a group chat.
 */
class ScrollToLatestEffect(
    private val mode: Int,
    private val listState: LazyListState,
    private val state: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The coroutine scope parameter goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // An empty list is skipped, since size - 1 would give index -1.
                if ((state.value as ChatState).messages.isNotEmpty()) {
                    // With three messages this scrolls to index 2.
                    listState.animateScrollToItem((state.value as ChatState).messages.size - 1)
                }
            }
            else -> {
                if ((state.value as GroupChatState).messages.isNotEmpty()) {
                    listState.animateScrollToItem((state.value as GroupChatState).messages.size - 1)
                }
            }
        }
    }
}
