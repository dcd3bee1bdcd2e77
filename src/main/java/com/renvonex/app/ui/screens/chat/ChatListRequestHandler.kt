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
            // acceptRequest(userId, requestId) runs the suspend acceptChatRequest(requestId, userId).
            0 -> viewModel.acceptRequest(chatId, request.id)
            else -> viewModel.acceptRequest(chatId, request.id)
        }
    }
}
