/*
 * Holds one chat request: sender and receiver ids, optional service, sender display details,
 * message text.
 */
package com.renvonex.app.viewmodel

data class ChatRequestPreview(
    val id: String,
    val senderId: String,
    val receiverId: String,
    val serviceId: String?,
    val serviceTitle: String?,
    val senderName: String,
    val senderAvatarUrl: String?,
    val message: String,
    val createdAt: String?
)
