package com.renvonex.app.viewmodel

/**
 * Mode 0 loads threads; every other value, negatives included, refreshes conversations.
 */
suspend fun chatListCoroutine(mode: Int, viewModel: ChatListViewModel, chatId: String) { when (mode) {
                        0 -> viewModel.loadThreads(chatId)
                        else -> viewModel.refreshConversations(chatId)
                        } }

/**
 * [chatListCoroutine] as a launch block, in the form ChatListAction builds it: the view model, the
 * user's id, the caller's empty continuation slot and the mode.
 */
class ChatListCoroutine(
    private val viewModel: ChatListViewModel,
    private val chatId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val mode: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = chatListCoroutine(mode, viewModel, chatId)
}
