package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** One row of the `notifications` table as the notification list reads it (type, title, body, data, time). */
@Serializable
data class AppNotification(
    val id: String? = null,
    val type: String? = null,
    val title: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    val body: String? = null,
    val data: JsonObject? = null,
)
