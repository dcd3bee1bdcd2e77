package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.Message

// ── ChatState ─────────────────────────────────────────────────────────────────

data class ChatState(
    val messages: List<Message> = emptyList(),
    val isLoading: Boolean = true,
    val isSending: Boolean = false,
    val isUploadingImage: Boolean = false,
    val isUploadingAudio: Boolean = false,
    val sendError: String? = null,                    // null = envío OK; non-null = error a mostrar
    val unsentMessage: NoEnviado? = null,
    val loadError: String? = null,
    val reactions: Map<String, List<MessageReaction>> = emptyMap(),
    val isOtherTyping: Boolean = false,
    /** Primer mensaje no leído. */
    val firstUnreadId: String? = null
) {
    /** The error the chat screen shows (its readers' name): a failed send, else a failed load. */
    val errorMessage: String? get() = sendError ?: loadError
}
