/*
 * Deserializable response for the Embajador chat, plus a check that accepts it only when it is ok,
 * active, its identity validates against the given value, ayuda_activa is present, and every id
 * and action in its lists validates.
 */
package com.renvonex.app.ui.screens.chat

import kotlinx.serialization.Serializable

@Serializable
data class RespuestaChatEmbajador(
    val ok: Boolean,
    val activo: Boolean? = null,
    val embajador: IdentidadChatEmbajador? = null,
    val ayuda_activa: Boolean? = null,
    val pasos: List<AccionChatEmbajador>? = null,
    val acciones: List<AccionChatEmbajador>? = null,
    val ofrecer: List<AccionChatEmbajador>? = null,
    val ayuda: List<AccionChatEmbajador>? = null,
    val manos: List<ManoChatEmbajador>? = null,
    val presentaciones: List<PresentadoChatEmbajador>? = null,
    /** Whether the user receives the Embajador's messages (set after `updateSubscription`). */
    val recibe: Boolean? = null,
) {
    /**
     * Each check returns false at the first failure, so true means every condition below held.
     */
    fun valida(con: String): Boolean {
        if (!ok || activo != true) return false
        val identidad = embajador
        // The con argument is used only by the identity's own check.
        if (identidad == null || !identidad.valida(con) || ayuda_activa == null) return false
        // Listas obligatorias del contrato (pueden venir vacías, pero no ausentes).
        val paquetes = pasos ?: return false
        val actuales = acciones ?: return false
        val ofrecidas = ofrecer ?: return false
        val solicitadas = ayuda ?: return false
        val mensajes = manos ?: return false
        val asignadas = presentaciones ?: return false
        // Todas las acciones de las cuatro listas deben ser válidas.
        val todas = (paquetes + actuales + ofrecidas + solicitadas)
        if (todas.any { !it.valida() }) return false
        for (mano in mensajes) {
            if (!AccionChatEmbajador.validarId(mano.id)) return false
            if (!AccionChatEmbajador.validarId(mano.mensaje_id)) return false
            // A null accion is skipped; only a present one must validate.
            mano.accion?.let { if (!it.valida()) return false }
        }
        for (presentado in asignadas) {
            if (!AccionChatEmbajador.validarId(presentado.id)) return false
            if (!AccionChatEmbajador.validarId(presentado.user_id)) return false
            // servicio_id is optional, unlike id and user_id, which are always checked.
            presentado.servicio_id?.let { if (!AccionChatEmbajador.validarId(it)) return false }
        }
        return true
    }
}
