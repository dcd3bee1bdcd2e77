package com.renvonex.app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys map to snake_case names through SerialName. id, sender_id and content have no default, so
 * decoding fails when any is absent; other fields fall back to null or false.
 */
@Serializable
data class Message(
    val id: String,
    @SerialName("sender_id")
    val senderId: String,
    @SerialName("receiver_id")
    val receiverId: String? = null,
    @SerialName("solicitud_id")
    val solicitudId: String? = null,
    @SerialName("service_id")
    val serviceId: String? = null,
    val content: String,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("sender_name")
    val senderName: String? = null,
    @SerialName("sender_avatar")
    val senderAvatar: String? = null,
    @SerialName("is_read")
    val isRead: Boolean = false,
    // Id of the message this one replies to, if any
    @SerialName("reply_to_message_id")
    val replyToMessageId: String? = null,
    // The two participants' sorted ids joined by "-", as a chat broadcast carries it (ChatViewModel)
    @SerialName("session_key")
    val sessionKey: String? = null
)
