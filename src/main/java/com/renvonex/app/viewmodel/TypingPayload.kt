package com.renvonex.app.viewmodel

import kotlinx.serialization.Serializable

/**
 * The "typing" broadcast on a chat pair's channel (`typing-<a>-<b>`): who is typing and whether they
 * still are. Sent by avisarEscribiendo, read by typingSubscriber (a missing flag counts as typing).
 */
@Serializable
data class TypingPayload(
    val userId: String,
    val estaEscribiendo: Boolean? = null,
)
