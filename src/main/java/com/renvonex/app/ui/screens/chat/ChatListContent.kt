package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.renvonex.app.viewmodel.GroupChatState

/**
 * Mode 0 fills a lazy list with the items of a [GroupChatState];
 * mode 1 sets the state to [query] when switched on and clears it otherwise.
 */
internal class ChatListContent private constructor(
    private val mode: Int,
    private val query: String,
    private val state: MutableState<*>
) : Function1<Any?, Unit> {

    /**
     * The argument order decides the mode: query first gives mode 1, list state first gives mode
     * 0.
     */
    constructor(query: String, queryState: MutableState<String>) : this(1, query, queryState)

    constructor(listState: MutableState<GroupChatState>, query: String) : this(0, query, listState)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 the state must hold a GroupChatState and the invoke argument must be a
                // LazyListScope.
                val items = (state.value as GroupChatState).items
                (value as LazyListScope).items(items.size, null, ChatItemContentType(9, items)) { index ->
                    ChatListItem(items, index, query, state)
                }
            }
            else -> {
                // In mode 1 the argument must be a Boolean; false stores an empty string.
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<String>).value = if (value as Boolean) query else ""
            }
        }
    }
}
