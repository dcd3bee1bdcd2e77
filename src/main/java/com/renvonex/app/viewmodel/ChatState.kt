package com.renvonex.app.viewmodel

// ── ChatState ─────────────────────────────────────────────────────────────────

data class ChatState(
    val messages: List<RenvonexMessage> = emptyList(),
    val isLoading: Boolean = true,
    val isSending: Boolean = false,
    val isUploadingImage: Boolean = false,
    val isUploadingAudio: Boolean = false,
    val sendError: String? = null,                    // null = envío OK; non-null = error a mostrar
    val noEnviado: NoEnviado? = null,
    val loadError: String? = null,
    val reactions: Map<String, List<ReactionRow>> = emptyMap(),
    val isOtherTyping: Boolean = false,
    /** Primer mensaje no leído. */
    val primerNoLeido: String? = null
)
