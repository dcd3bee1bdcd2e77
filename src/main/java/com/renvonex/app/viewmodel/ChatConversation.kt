package com.renvonex.app.viewmodel

/**
 * One row of the chat list: the messages between the user and [otherUserId] about one subject
 * (a service, a solicitud, or none). [id] is the other user's id, the key the chat route opens.
 */
data class ChatConversation(
    val id: String,
    val otherUserId: String,
    val otherUserName: String?,
    val otherUserAvatar: String?,
    val lastMessage: String?,
    val lastMessageAt: String?,
    val unreadCount: Int,
    val serviceId: String?,
    val solicitudId: String?,
    val topicTitle: String?,
)
