/*
 * Models one user's emoji reaction to one message.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required, and SerialName maps snake-case keys to camel-case properties.
 */
@Serializable
data class MessageReaction(
    val id: String,
    @SerialName("message_id") val messageId: String,
    @SerialName("user_id") val userId: String,
    val emoji: String
)
