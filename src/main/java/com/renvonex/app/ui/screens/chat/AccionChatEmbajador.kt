package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.Serializable

@Serializable
data class AccionChatEmbajador(
    val id: String,
    val titulo: String,
    val destino: String,
    val destino_id: String? = null
) {
    /**
     * Una acción es válida si su destino es conocido, su título no está vacío y,
     * para los destinos que apuntan a un elemento concreto, `destino_id` es un UUID.
     */
    fun valida(): Boolean {
        if (destino !in DESTINOS || titulo.isBlank()) return false
        // Only these two destinations check destino_id; for the others it may be null or any text.
        if (destino in listOf("editar_servicio", "ver_solicitud") && !isUuid(destino_id)) return false
        return true
    }

    companion object {
        val DESTINOS = listOf(
            "verificar", "activar_avisos", "publicar_servicio",
            "completar_perfil", "editar_servicio", "ver_solicitud",
            "buscar", "preguntar_red"
        )

        /** The id check of [RespuestaChatEmbajador.valida]: the same UUID form as [isUuid]. */
        fun validarId(s: String?): Boolean = isUuid(s)

        fun isUuid(s: String?): Boolean {
            // A null id counts as invalid, so "editar_servicio" and "ver_solicitud" actions
            // without destino_id fail valida().
            if (s == null) return false
            // Formato canónico de UUID: 8-4-4-4-12 dígitos hexadecimales con guiones.
            return s.matches(Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}"))
        }
    }
}
