/*
 * Serializable record tying a titled body to a message id, with optional completion time and
 * action.
 */
package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.Serializable

/**
 * cumplida_at and accion default to null, so decoding succeeds when they are absent.
 */
@Serializable
data class ManoChatEmbajador(
    val id: String,
    val mensaje_id: String,
    val titulo: String,
    val cuerpo: String,
    val cumplida_at: String? = null,
    val accion: AccionChatEmbajador? = null,
)
