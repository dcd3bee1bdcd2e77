package com.renvonex.app.viewmodel

/**
 * The group chat's send (c0.i_2 kind 8, launched in the view model's scope) in its compiled form: it hands on to the
 * view model's [sendMessage] (SendGroupMessageCoroutine.kt: the groups switch, the sending flag, the reload).
 */
internal class SendGroupMessage(
    private val viewModel: GroupChatViewModel,
    private val groupId: String,
    private val author: String,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.sendMessage(groupId, author, text)
    }
}
