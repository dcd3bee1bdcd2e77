package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.RealtimeHelpers
import com.renvonex.app.viewmodel.ChatListViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Kind 0 clears the chat list's transient message after four seconds;
// any other kind releases the list's realtime channel.
class ChatListDelayedUpdate(
    private val viewModel: ChatListViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            // If the coroutine is cancelled during the wait, the message stays set.
            delay(4_000L)
            val updated = viewModel.uiState
            // copy keeps every other field and clears only the transient message (the state's
            // requestActionError, the list's one transient message).
            updated.value = updated.value.copy(requestActionError = null)
            return
        }

        // This runs right away, with no delay.
        RealtimeHelpers.cleanup(viewModel.channel)
    }
}
