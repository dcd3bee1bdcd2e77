package com.renvonex.app.data

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * La Fase 2: PETICIÓN.
 *
 * Mismo patrón del resto de la capa: envoltorios delgados sobre los RPCs, por
 * `RedDeConfianza.llamar`. Sin lógica de negocio, sin caché.
 */
object RedFase2Api {

    /** Nota recortada como `p_nota`; si falta o queda vacía se manda null. */
    private fun JsonObjectBuilder.notaOpcional(nota: String?) {
        // The note is trimmed before the emptiness check, so "" and "   " both count as no note,
        // and "  hola " is sent as "hola".
        val limpia = nota?.trim()?.takeIf { it.isNotEmpty() }
        if (limpia == null) {
            // A missing or blank note still sends the key, as JSON null, rather than leaving it
            // out.
            put("p_nota", JsonNull)
            return
        }
        // The note keeps its own casing. Only ids are lowercased in this file.
        put("p_nota", limpia)
    }

    // ── La pregunta cruza con tu gente ─────────────────────────────────────────

    /** `mis_preguntas_de_la_red` — las preguntas que fueron por tu red. */
    suspend fun misPreguntasDeLaRed() =
        RedDeConfianza.llamar("mis_preguntas_de_la_red", true)

    /** [preguntarAMiRed]'s parameter block (StringDispatcher's case 18). */
    @JvmStatic
    fun preguntarAMiRedBlock(solicitudId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_solicitud", solicitudId.lowercase()) }

    /** `preguntar_a_mi_red` — lleva una solicitud a tu red. */
    suspend fun preguntarAMiRed(solicitudId: String) =
        RedDeConfianza.llamar("preguntar_a_mi_red", true) { preguntarAMiRedBlock(solicitudId, this) }

    /** [linkParaInvitarConTrabajo]'s parameter block (StringDispatcher's case 19). */
    @JvmStatic
    fun linkParaInvitarConTrabajoBlock(preguntaId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_pregunta", preguntaId.lowercase()) }

    /** `link_para_invitar_con_trabajo` — invitación ligada a una pregunta. */
    suspend fun linkParaInvitarConTrabajo(preguntaId: String) =
        RedDeConfianza.llamar("link_para_invitar_con_trabajo", true) { linkParaInvitarConTrabajoBlock(preguntaId, this) }

    // ── ¿Cuántos preguntaría? ──────────────────────────────────────────────────

    /** [cuantosPreguntaria]'s parameter block (StringDispatcher's case 20). */
    @JvmStatic
    fun cuantosPreguntariaBlock(categoria: String?, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            // Unlike the note, a blank category leaves p_categoria out entirely instead of sending
            // null. It is also not trimmed, so " x " is sent as is.
            categoria?.takeIf { it.isNotBlank() }?.let { put("p_categoria", it) }
        }

    /** `cuantos_preguntaria` — la categoría solo se manda si no está en blanco. */
    suspend fun cuantosPreguntaria(categoria: String? = null) =
        RedDeConfianza.llamar("cuantos_preguntaria") { cuantosPreguntariaBlock(categoria, this) }

    // ── La presentación ────────────────────────────────────────────────────────

    /** `recomendar_para_pregunta` — recomienda un proveedor para una pregunta. */
    suspend fun recomendarParaPregunta(preguntaId: String, proveedorId: String, nota: String? = null) =
        RedDeConfianza.llamar("recomendar_para_pregunta", true) { recomendarParaPreguntaBlock(preguntaId, proveedorId, nota, this) }

    /** [recomendarParaPregunta]'s parameter block (ApiDispatcher's kind 1). */
    @JvmStatic
    fun recomendarParaPreguntaBlock(preguntaId: String, proveedorId: String, nota: String?, b: JsonObjectBuilder) = b.run {
            // Both ids are lowercased before sending. The note then goes through notaOpcional, so
            // an empty note becomes null.
            put("p_pregunta", preguntaId.lowercase()); put("p_proveedor", proveedorId.lowercase()); notaOpcional(nota)
        }

    /** `presentar` — ofrece la presentación entre dos personas. */
    suspend fun presentar(a: String, b: String, nota: String? = null) =
        RedDeConfianza.llamar("presentar", true) { presentarBlock(a, b, nota, this) }

    /** [presentar]'s parameter block (ApiDispatcher's kind 2). */
    @JvmStatic
    fun presentarBlock(a: String, b: String, nota: String?, builder: JsonObjectBuilder) = builder.run {
            // a and b are sent in the order given and are not compared with each other.
            put("p_a", a.lowercase()); put("p_b", b.lowercase()); notaOpcional(nota)
        }

    /** [presentacionDelChat]'s parameter block (StringDispatcher's case 17). */
    @JvmStatic
    fun presentacionDelChatBlock(con: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_con", con.lowercase()) }

    /** `presentacion_del_chat` — la presentación con esa persona. */
    suspend fun presentacionDelChat(con: String) =
        RedDeConfianza.llamar("presentacion_del_chat") { presentacionDelChatBlock(con, this) }

    /** [noConozcoANadie]'s parameter block (StringDispatcher's case 21). */
    @JvmStatic
    fun noConozcoANadieBlock(preguntaId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_pregunta", preguntaId.lowercase()) }

    /** `no_conozco_a_nadie` — cuando no conoces a nadie para la pregunta. */
    suspend fun noConozcoANadie(preguntaId: String) =
        RedDeConfianza.llamar("no_conozco_a_nadie", true) { noConozcoANadieBlock(preguntaId, this) }
}
