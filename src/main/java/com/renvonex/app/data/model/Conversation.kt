package com.renvonex.app.data.model

/**
 * One row of the chat list: the thread with another user, optionally about a service or a
 * solicitud. Written from its callers (chat list rows, archive/restore, navigation to the chat).
 */
data class Conversation(
    val id: String,
    val otherUserId: String,
    val otherUserName: String?,
    val otherUserAvatar: String? = null,
    val serviceId: String? = null,
    val solicitudId: String? = null,
    // Title of the service or solicitud the thread is about, when known
    val topicTitle: String? = null,
    val lastMessage: String? = null,
    val lastMessageAt: String? = null,
    val unreadCount: Int = 0,
)
