package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Cliente del pedido de syteto: llama la RPC `pedir_mandado` (pedido v2 o
 * vuelta de súper) y traduce la respuesta a `ResultadoDeSyteto`.
 */
object SytetoRed {

    /**
     * Extra fields in the RPC response are ignored so that they don't make decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Pide un mandado para el Borrador [borrador] con los [detalles] del pedido v2.
     *
     * @return un [ResultadoDeSyteto]: `Hecho` trae la respuesta de la RPC, `Fallo`
     * trae el texto para el usuario y el motivo ("precio" si no se pudo armar el
     * pedido, ninguno si la llamada falló).
     */
    suspend fun pedirV2(
        borrador: Syteto.Borrador,
        detalles: SytetoV2.Detalles,
    ): ResultadoDeSyteto {
        val p = Syteto.parametrosDePedir(borrador)
            ?: return ResultadoDeSyteto.Fallo(
                texto = SytetoV2.texto("precio"),
                motivo = "precio",
            )
        val params = buildJsonObject {
            put("p_tipo", p.tipo)
            put("p_que", p.que)
            // An empty destino is sent as JSON null, never as "".
            if (p.destino.isEmpty()) put("p_destino", JsonNull) else put("p_destino", p.destino)
            put("p_urgencia", p.urgencia)
            put("p_precio", p.precio)
            // p_pasos is left out entirely when there are no pasos, not sent as an empty array.
            p.pasos?.let { pasos ->
                putJsonArray("p_pasos") {
                    for (paso in pasos) add(paso)
                }
            }
            put("p_detalles", SytetoV2.detallesDePedir(borrador, detalles))
            // p_pago is only included when pagoDePedir returns a value.
            Syteto.pagoDePedir(borrador)?.let { put("p_pago", it) }
        }
        // Any exception from the session refresh, the RPC or decoding becomes the generic
        // connection message, with no motivo.
        val resp = runCatching {
            SessionReconciler.ensureFresh()
            supabase.postgrest.rpc("pedir_mandado", params)
                .decodeAs<JsonElement>()
                .let { json.decodeFromJsonElement(RespuestaDeSyteto.serializer(), it) }
        }.getOrNull()
            ?: return ResultadoDeSyteto.Fallo(
                texto = "No se pudo. Revisá tu conexión y probá de nuevo.",
            )
        // Only an explicit ok == true counts as success; false or a missing ok both fail.
        // Card-specific text wins, and limits default to 500 and 200_000 when the response omits
        // them.
        return if (resp.ok == true) ResultadoDeSyteto.Hecho(resp)
        else ResultadoDeSyteto.Fallo(
            texto = SytetoTarjeta.textoDelPedidoSiEsDeLaTarjeta(resp)
                ?: SytetoV2.texto(resp.reason, Syteto.Topes(resp.min ?: 500, resp.max ?: 200_000)),
            motivo = resp.reason,
        )
    }

    /**
     * Pide una vuelta de súper: el tipo del [borrador] se fuerza a VUELTA y las
     * paradas y los detalles salen de la vuelta [v].
     */
    suspend fun pedirVuelta(borrador: Syteto.Borrador, v: SytetoSuper.Vuelta): ResultadoDeSyteto {
        // The copy is what parametrosDePedir sees, so its price and checks use VUELTA whatever
        // tipo the caller set.
        val forzado = borrador.copy(tipo = TipoDeMandado.VUELTA)
        val p = Syteto.parametrosDePedir(forzado)
            ?: return ResultadoDeSyteto.Fallo(
                texto = Syteto.texto("precio"),
                motivo = "precio",
            )
        val params = buildJsonObject {
            put("p_tipo", TipoDeMandado.VUELTA.clave)
            put("p_que", p.que)
            if (p.destino.isEmpty()) put("p_destino", JsonNull) else put("p_destino", p.destino)
            put("p_urgencia", p.urgencia)
            put("p_precio", p.precio)
            // The detalles are built from the caller's borrador, not the forced copy.
            put("p_detalles", SytetoSuper.detallesDeVuelta(borrador, v))
            put("p_paradas", SytetoSuper.paradasDePedir(v))
            Syteto.pagoDePedir(borrador)?.let { put("p_pago", it) }
        }
        val resp = runCatching {
            SessionReconciler.ensureFresh()
            supabase.postgrest.rpc("pedir_mandado", params)
                .decodeAs<JsonElement>()
                .let { json.decodeFromJsonElement(RespuestaDeSyteto.serializer(), it) }
        }.getOrNull()
            ?: return ResultadoDeSyteto.Fallo(
                texto = "No se pudo. Revisá tu conexión y probá de nuevo.",
            )
        // Errors may point at a specific parada, which is passed to the error text.
        return if (resp.ok == true) ResultadoDeSyteto.Hecho(resp)
        else ResultadoDeSyteto.Fallo(
            texto = SytetoTarjeta.textoDelPedidoSiEsDeLaTarjeta(resp)
                ?: SytetoSuper.textoDelError(resp.reason, resp.parada,
                    Syteto.Topes(resp.min ?: 500, resp.max ?: 200_000)),
            motivo = resp.reason,
        )
    }

    /** Perilla de syteto, leída del estado actual de [RemoteConfig]. */
    fun perilla(): Boolean = RemoteConfig.state.value.syteto

    /** Perilla del mapa de syteto, leída del estado actual de [RemoteConfig]. */
    fun perillaDelMapa(): Boolean = RemoteConfig.state.value.sytetoMapa

}
