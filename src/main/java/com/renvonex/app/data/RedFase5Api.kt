package com.renvonex.app.data

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Locale

/**
 * Las invocaciones RPC de la fase 5: la **parte de red** del sistema de *trueque entre jugadores*.
 *
 *  Cada respuesta que no sea `Ok` llega como `null` a la `de(...)` de su DTO.
 */
object RedFase5Api {

    /**
     * Una llamada RPC por [RedDeConfianza] con los `params` que cada `params*` arme (copiados tal cual al cuerpo).
     * Devuelve el JSON de la respuesta, o `null` si la respuesta no es `Ok`.
     */
    /** [llamar]'s parameter block (DataDispatcher's default case). */
    @JvmStatic
    fun fillBody(params: JsonObject?, b: kotlinx.serialization.json.JsonObjectBuilder): Unit? = b.run {
            params?.forEach { (k, v) -> put(k, v) }
        }

    private suspend fun llamar(rpc: String, params: JsonObject? = null): JsonObject? {
        // Every pair from params is copied into the request body as is; with no params the body
        // stays empty. Any response other than Ok becomes null, so callers cannot tell failure
        // kinds apart.
        return when (val r = RedDeConfianza.llamar(rpc, params != null) { fillBody(params, this) }) {
            is RedDeConfianza.Respuesta.Ok -> r.json
            else -> null
        }
    }

    // --- trueque entre jugadores ---

    /** Bandeja «mis trueques». */
    suspend fun misTrueques(): RespuestaDeMisTrueques? =
        RespuestaDeMisTrueques.de(llamar("mis_trueques"))

    /** Los trueques de otro jugador. */
    suspend fun truequesDe(usuario: String): RespuestaDeTruequesDe? =
        RespuestaDeTruequesDe.de(llamar("trueques_de", paramsUsuario(usuario)))

    /** Proponer el trueque: lo que doy y lo que recibo, ya como título/detalle. */
    suspend fun proponerTrueque(
        usuario: String, daTitulo: String, daDetalle: String, recibeTitulo: String, recibeDetalle: String
    ): RespuestaDeTrueque? =
        RespuestaDeTrueque.de(
            llamar("proponer_trueque", paramsProponer(usuario, daTitulo, daDetalle, recibeTitulo, recibeDetalle))
        )

    /** Aceptar / rechazar el trueque. */
    suspend fun responderTrueque(id: String, acepta: Boolean): RespuestaDeTrueque? =
        RespuestaDeTrueque.de(llamar("responder_trueque", paramsResponder(id, acepta)))

    /** Cancelar el trueque. */
    suspend fun cancelarTrueque(id: String): RespuestaDeTrueque? =
        RespuestaDeTrueque.de(llamar("cancelar_trueque", paramsId(id)))

    /** Marcar el trueque como terminado. */
    suspend fun marcarTruequeTerminado(id: String): RespuestaDeTrueque? =
        RespuestaDeTrueque.de(llamar("marcar_trueque_terminado", paramsId(id)))

    /** Reseñar el trueque con una valoración y un comentario. */
    suspend fun resenarTrueque(id: String, rating: Int, comentario: String): RespuestaDeTrueque? =
        RespuestaDeTrueque.de(llamar("resenar_trueque", paramsResenar(id, rating, comentario)))

    // --- parámetros (ids y usuarios siempre en minúsculas) ---

    internal fun paramsId(id: String): JsonObject = buildJsonObject {
        // Locale.ROOT keeps the lowercasing the same on every device locale (a Turkish locale
        // would map "I" to a dotless i). For example, "AB-12" is sent as "ab-12".
        put("p_id", id.lowercase(Locale.ROOT))
    }

    /**
     * Sent in lowercase, like ids, so "Ana" and "ana" reach the server as the same user.
     */
    internal fun paramsUsuario(usuario: String): JsonObject = buildJsonObject {
        put("p_user", usuario.lowercase(Locale.ROOT))
    }

    internal fun paramsProponer(
        usuario: String, daTitulo: String, daDetalle: String, recibeTitulo: String, recibeDetalle: String
    ): JsonObject = buildJsonObject {
        // Only the user is normalized; titles and details are sent exactly as typed.
        put("p_user", usuario.lowercase(Locale.ROOT))
        put("p_da_titulo", daTitulo)
        put("p_da_detalle", daDetalle)
        put("p_recibe_titulo", recibeTitulo)
        put("p_recibe_detalle", recibeDetalle)
    }

    internal fun paramsResponder(id: String, acepta: Boolean): JsonObject = buildJsonObject {
        put("p_id", id.lowercase(Locale.ROOT))
        // Sent as a JSON boolean, not as the string "true" or "false".
        put("p_acepta", acepta)
    }

    internal fun paramsResenar(id: String, rating: Int, comentario: String): JsonObject = buildJsonObject {
        put("p_id", id.lowercase(Locale.ROOT))
        // Sent as a JSON number exactly as given; no range is applied here.
        put("p_rating", rating)
        put("p_comentario", comentario)
    }
}
