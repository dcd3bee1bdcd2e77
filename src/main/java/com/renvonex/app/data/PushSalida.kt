/*
 * Holds a serializable message with type, title, body, deep link and push flag.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The deepLink property serializes under the JSON key deep_link.
 */
@Serializable
data class PushSalida(
    val type: String,
    val title: String,
    val body: String,
    @SerialName("deep_link") val deepLink: String,
    val push: Boolean,
)
