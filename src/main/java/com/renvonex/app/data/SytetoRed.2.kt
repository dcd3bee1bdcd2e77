package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.put

object SytetoRed {

    /** Decodificador propio para las respuestas de las RPC de este objeto. */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Consulta quiénes están cerca (RPC syteto_cerca).
     * Null = no se pudo consultar o el servidor respondió ok = false.
     */
    suspend fun cerca(): SytetoCercaRespuesta? = try {
        // The session is refreshed before every RPC so the call goes out with current credentials.
        SessionReconciler.ensureFresh()
        val raw = getSupabase().postgrest.rpc("syteto_cerca")
        json.decodeFromJsonElement<SytetoCercaRespuesta>(raw.decodeAs<JsonElement>())
    } catch (e: Throwable) {
        null
    }?.takeIf { it.ok != false }

    /** Igual que [cerca], pero manda la posición de [desde] si está en Costa Rica. */
    suspend fun cercaV2(desde: Punto? = null): SytetoCercaRespuesta? {
        // A null point or one outside Costa Rica sends no coordinates, so the call matches
        // [cerca].
        val params = desde?.takeIf { SytetoV2.enCostaRica(it) }?.let {
            buildJsonObject { put("p_lat", it.lat); put("p_lng", it.lng) }
        }
        return try {
            SessionReconciler.ensureFresh()
            val raw = if (params == null) {
                getSupabase().postgrest.rpc("syteto_cerca")
            } else {
                getSupabase().postgrest.rpc("syteto_cerca", params)
            }
            json.decodeFromJsonElement<SytetoCercaRespuesta>(raw.decodeAs<JsonElement>())
        } catch (e: Throwable) {
            null
        }?.takeIf { it.ok != false }
    }

    /**
     * Publica MI posicion en sesion al backend (RPC mandado_compartir_posicion).
     * Solo se valida que la perilla del mapa esté prendida y el id sea UUID.
     * Si la llamada falla, [SytetoMapa.deCompartir] recibe null.
     */
    suspend fun compartir(
        solicitudId: String,
        lat: Double,
        lng: Double,
        precision: Double?,
        rumbo: Double?,
    ): SytetoMapa.DeCompartir? {
        if (!perillaDelMapa() || !Syteto.esUuid(solicitudId)) {
            // Returns "apagado" without touching the network, unlike a failed call, which yields
            // null.
            return SytetoMapa.DeCompartir(enCurso = false, servidorCerro = false, motivo = "apagado")
        }
        val params = buildJsonObject {
            // The id is lowercased before sending, as in [confirmarPago].
            put("p_solicitud", solicitudId.lowercase())
            put("p_lat", lat)
            put("p_lng", lng)
            put("p_precision", SytetoMapa.precisionValida(precision))
            put("p_rumbo", SytetoMapa.rumboValido(rumbo))
        }
        val resp = try {
            SessionReconciler.ensureFresh()
            val raw = getSupabase().postgrest.rpc(
                "mandado_compartir_posicion",
                params,
            )
            json.decodeFromJsonElement<CompartirRespuesta>(raw.decodeAs<JsonElement>())
        } catch (e: Throwable) {
            null
        }
        return SytetoMapa.deCompartir(resp)
    }

    suspend fun confirmarPago(trato: String): ResultadoDeSyteto<Unit> = try {
        SessionReconciler.ensureFresh()
        getSupabase().postgrest.rpc(
            "confirm_deal_payment",
            buildJsonObject { put("p_deal_id", trato.lowercase()) },
        )
        // The RPC response is not read; any call that does not throw counts as Hecho.
        ResultadoDeSyteto.Hecho(Unit)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        ResultadoDeSyteto.Fallo(textoDelBloqueo(e, "No se pudo confirmar. Intentá de nuevo."))
    }
}
