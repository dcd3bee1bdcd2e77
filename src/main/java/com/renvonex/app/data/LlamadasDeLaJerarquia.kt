package com.renvonex.app.data

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Locale

/**
 * Cada RPC de la jerarquía con el cuerpo exacto con el que se la llama y
 * si escribe ([LlamadaRpc.escribe]). Los parámetros opcionales solo se
 * añaden al cuerpo si el llamador los dio.
 */
object LlamadasDeLaJerarquia {

    // ─── Invitación ─────────────────────────────────────────────────────

    fun miInvitacion(id: String? = null) = LlamadaRpc(
        rpc = "mi_invitacion_de_embajador",
        params = buildJsonObject {
            // When id is null, p_id is left out of the body instead of being sent as JSON null.
            // Locale.ROOT makes the lowercasing the same on every device, where a Turkish locale
            // would turn "I" into a dotless "ı".
            if (id != null) put("p_id", id.lowercase(Locale.ROOT))
        },
    )

    fun aceptar(id: String, titulo: String) = LlamadaRpc(
        rpc = "aceptar_invitacion_de_embajador",
        escribe = true,
        params = buildJsonObject {
            put("p_id", id.lowercase(Locale.ROOT))
            put("p_titulo", titulo)
        },
    )

    fun rechazar(id: String) = LlamadaRpc(
        rpc = "rechazar_invitacion_de_embajador",
        escribe = true,
        params = buildJsonObject { put("p_id", id.lowercase(Locale.ROOT)) },
    )

    fun cancelar(id: String) = LlamadaRpc(
        rpc = "cancelar_invitacion_de_embajador",
        escribe = true,
        params = buildJsonObject { put("p_id", id.lowercase(Locale.ROOT)) },
    )

    // ─── El equipo ──────────────────────────────────────────────────────

    fun miEquipo(zonaId: String? = null) = LlamadaRpc(
        rpc = "mi_equipo_de_embajador",
        params = buildJsonObject {
            if (zonaId != null) put("p_zona_id", zonaId)
        },
    )

    fun invitar(zonaId: String, userId: String, motivo: String) = LlamadaRpc(
        rpc = "invitar_embajador",
        escribe = true,
        params = buildJsonObject {
            put("p_zona_id", zonaId)
            // The user id is lowercased like the invitation ids, but the zone id above is sent
            // exactly as given.
            put("p_user", userId.lowercase(Locale.ROOT))
            put("p_motivo", motivo)
        },
    )

    /** Quienes se pueden invitar de una Zona, filtrados por [buscar] si se da. */
    fun candidatos(zonaId: String, buscar: String? = null) = LlamadaRpc(
        rpc = "candidatos_de_mi_equipo",
        params = buildJsonObject {
            put("p_zona_id", zonaId)
            // With no search term, p_buscar is left out of the body entirely.
            if (buscar != null) put("p_buscar", buscar)
        },
    )
}
