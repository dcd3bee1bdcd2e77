package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.model.Message

/** The chat's selected messages; the selection bar shows while [isActive]. */
data class MessageSelection(val messages: List<Message> = emptyList()) {
    val isActive: Boolean get() = messages.isNotEmpty()
}
