package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.Serializable

/**
 * Property names serve as JSON keys; every field except avatar_url must be present, otherwise
 * decoding fails.
 */
@Serializable
data class IdentidadChatEmbajador(
    val user_id: String,
    val nombre: String,
    val titulo: String,
    val zona_nombre: String,
    val avatar_url: String? = null,
    val ia: Boolean,
) {
    /** True when [con] matches this user id, the id passes the action check and no text field is blank. */
    fun valida(con: String): Boolean =
        con.equals(user_id, ignoreCase = true) &&
            AccionChatEmbajador.isUuid(user_id) &&
            listOf(nombre, titulo, zona_nombre).none { it.isNullOrBlank() }
}
