package com.renvonex.app.ui.screens.chat

import com.renvonex.app.viewmodel.ChatListViewModel
import com.renvonex.app.viewmodel.ChatRequestPreview

class ChatListRequestHandler(
    private val viewModel: ChatListViewModel,
    private val chatId: String,
    private val kind: Int,
) : (ChatRequestPreview) -> Unit {
    override fun invoke(request: ChatRequestPreview) {
        when (kind) {
            // Both kinds accept the request with the same request id and chat id.
            0 -> viewModel.acceptChatRequest(request.id, chatId)
            else -> viewModel.acceptChatRequest(request.id, chatId)
        }
    }
}
