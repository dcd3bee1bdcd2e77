package com.renvonex.app.data

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.put

/**
 * Red de Confianza · fases 4 en adelante: EQUIPO · COMUNIDAD. Mismo patrón: RPC
 * delgado por `RedDeConfianza`, sin lógica de negocio, sin caché.
 */
object RedFase4Api {

    // ── El Equipo ──────────────────────────────────────────────────────────────

    /** [estadoEnPalabras]'s parameter block (StringDispatcher's case default). */
    @JvmStatic
    fun estadoEnPalabrasBlock(userId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_user", userId.lowercase()) }

    /** `estado_en_palabras` — el estado de la persona, en palabras. */
    suspend fun estadoEnPalabras(userId: String) =
        RedDeConfianza.llamar("estado_en_palabras") { estadoEnPalabrasBlock(userId, this) }

    /** `proponer_al_equipo` — una propuesta sobre una persona, con su tipo. */
    suspend fun proponerAlEquipo(userId: String, texto: String, tipo: String) =
        RedDeConfianza.llamar("proponer_al_equipo", true) { proponerAlEquipoBlock(userId, texto, tipo, this) }

    /** [proponerAlEquipo]'s parameter block (ApiDispatcher's kind 4). */
    @JvmStatic
    fun proponerAlEquipoBlock(userId: String, texto: String, tipo: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            // Only the user id is lowercased. texto and tipo go exactly as passed and are not
            // checked here.
            put("p_user", userId.lowercase()); put("p_texto", texto); put("p_tipo", tipo)
        }

    // ── La Comunidad ───────────────────────────────────────────────────────────

    /** `dar_bienvenida` — los ids van en minúsculas dentro de `p_users`. */
    suspend fun darBienvenida(userIds: List<String>, texto: String?) =
        RedDeConfianza.llamar("dar_bienvenida", true) { darBienvenidaBlock(userIds, texto, this) }

    /** [darBienvenida]'s parameter block (CierreDispatcher's list case). */
    @JvmStatic
    fun darBienvenidaBlock(userIds: List<String>, texto: String?, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            // Each id is lowercased on its own. Order and duplicates in userIds are kept, and an
            // empty list is sent as [].
            put("p_users", JsonArray(userIds.map { JsonPrimitive(it.lowercase()) }))
            // A null texto is sent as an explicit JSON null, because put with a null String writes
            // JsonNull.
            put("p_texto", texto)
        }

    // ── La vista del embajador ─────────────────────────────────────────────────

    /** `panel_del_embajador` — el panel de una zona. */
    suspend fun panelDelEmbajador(zonaId: String) =
        RedDeConfianza.llamar("panel_del_embajador") { panelDelEmbajadorBlock(zonaId, this) }

    /** [panelDelEmbajador]'s parameter block (TarjetaDispatcher's case 0). */
    @JvmStatic
    fun panelDelEmbajadorBlock(zonaId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.put("p_zona_id", zonaId)

    /** [miPropuestaDeZona]'s parameter block (StringDispatcher's case 27). */
    @JvmStatic
    fun miPropuestaDeZonaBlock(zonaId: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_zona_id", zonaId) }

    /** `mi_propuesta_de_zona` — la propuesta para una zona. */
    suspend fun miPropuestaDeZona(zonaId: String) =
        RedDeConfianza.llamar("mi_propuesta_de_zona") { miPropuestaDeZonaBlock(zonaId, this) }

    /** [miEmbajadorEnElChat]'s parameter block (StringDispatcher's case 28). */
    @JvmStatic
    fun miEmbajadorEnElChatBlock(con: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run { put("p_con", con.lowercase()) }

    /** `mi_embajador_en_el_chat` — la nota del embajador para el chat con esa persona. */
    suspend fun miEmbajadorEnElChat(con: String) =
        RedDeConfianza.llamar("mi_embajador_en_el_chat") { miEmbajadorEnElChatBlock(con, this) }

    /** `proponer_embajador_comunidad` — `p_user` solo se manda si hay usuario. */
    suspend fun proponerEmbajadorComunidad(zonaId: String, userId: String?, motivo: String?) =
        RedDeConfianza.llamar("proponer_embajador_comunidad", true) { proponerEmbajadorComunidadBlock(zonaId, userId, motivo, this) }

    /** [proponerEmbajadorComunidad]'s parameter block (ApiDispatcher's kind 3). */
    @JvmStatic
    fun proponerEmbajadorComunidadBlock(zonaId: String, userId: String?, motivo: String?, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
            // zonaId is not lowercased, unlike the user ids in this file.
            put("p_zona_id", zonaId)
            // A null user leaves p_user out of the payload. A null motivo, below, still sends its
            // key as null.
            if (userId != null) {
                put("p_user", userId.lowercase())
            }
            put("p_motivo", motivo)
        }
}
