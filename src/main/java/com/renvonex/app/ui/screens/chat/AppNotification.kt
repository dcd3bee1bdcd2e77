package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** One row of the `notifications` table as the notification list reads it (type, body, data). */
@Serializable
data class AppNotification(
    val type: String? = null,
    val body: String? = null,
    val data: JsonObject? = null,
)
