package com.renvonex.app.data

import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.postgrest
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Las llamadas de red de la tarjeta: la Edge Function `onvo-mandado`, el RPC
 * `mandado_tarjeta_disponible` y el RPC `mandado_disputar_compra`. El árbol y las
 * frases viven en [SytetoTarjeta]; acá sólo se conecta, se llama y se lee.
 */
object SytetoTarjetaRed {

    // Lectura tolerante de las respuestas del servidor.
    private val json = Json { configurarJson(this) }

    /** [json]'s settings (SytetoDispatcher's case 20). */
    @JvmStatic
    fun configurarJson(b: kotlinx.serialization.json.JsonBuilder): Unit? = b.run {
        ignoreUnknownKeys = true
        // A null or unknown value for a field with a default takes that default instead of
        // failing.
        coerceInputValues = true
        isLenient = true
    }

    private fun falloDe(e: Exception): String = when (e) {
        // Un RestException se traduce con el árbol de la tarjeta; cualquier otro error
        // da un mensaje genérico.
        is RestException -> SytetoTarjeta.textoDelErrorDeTarjeta(e.message.orEmpty(), e.statusCode)
        else -> "No se pudo. Revisá tu conexión y probá de nuevo."
    }

    /** [invocar]'s edge body (DataDispatcher's case 3). */
    @JvmStatic
    fun cargarParametros(cuerpo: Map<String, Any>, b: kotlinx.serialization.json.JsonObjectBuilder): Unit? = b.run {
            // Los Int van sin comillas; el resto como texto.
            for ((clave, valor) in cuerpo) {
                // Anything that is not an Int, including Long or Boolean, is sent as its
                // toString() text.
                if (valor is Int) put(clave, valor) else put(clave, valor.toString())
            }
        }

    private suspend fun invocar(cuerpo: Map<String, Any>): RespuestaDeOnvoMandado {
        // The session is refreshed before every call.
        SessionReconciler.ensureFresh()
        val response = invokeEdge("onvo-mandado") { cargarParametros(cuerpo, this) }
        val texto = response.bodyAsText()
        // A body that fails to decode becomes a default RespuestaDeOnvoMandado instead of an
        // error, so the salidaDe functions decide the outcome from its defaults.
        return runCatching { json.decodeFromString(RespuestaDeOnvoMandado.serializer(), texto) }
            .getOrElse { RespuestaDeOnvoMandado() }
    }

    suspend fun aceptarYReservar(tratoId: String, paymentMethodId: String): ResultadoDeReserva =
        try {
            val respuesta = invocar(SytetoTarjeta.cuerpoDeAceptarYReservar(tratoId, paymentMethodId))
            SytetoTarjeta.salidaDeReservar(respuesta)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ResultadoDeReserva.Fallo(falloDe(e))
        }

    suspend fun cobrar(tratoId: String, propina: Int): ResultadoDeCobro =
        try {
            val respuesta = invocar(SytetoTarjeta.cuerpoDeCobrar(tratoId, propina))
            SytetoTarjeta.salidaDeCobrar(respuesta)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ResultadoDeCobro.Fallo(falloDe(e))
        }

    /**
     * Rereading maps through salidaDeReservar, so it yields the same result as reserving.
     */
    suspend fun releer(tratoId: String): ResultadoDeReserva =
        try {
            val respuesta = invocar(SytetoTarjeta.cuerpoDeReleer(tratoId))
            SytetoTarjeta.salidaDeReservar(respuesta)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ResultadoDeReserva.Fallo(falloDe(e))
        }

    /**
     * El estado de la tarjeta. Null si no se pudo leer.
     */
    suspend fun disponible(): TarjetaDisponible? = runCatching {
        SessionReconciler.ensureFresh()
        val filas = supabase.postgrest.rpc("mandado_tarjeta_disponible")
        val elemento = filas.decodeAs<JsonElement>()
        json.decodeFromJsonElement(TarjetaDisponible.serializer(), elemento)
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()

    /**
     * Abre la disputa desde el comprador con el RPC `mandado_disputar_compra`.
     * Éxito sólo con `ok`; si no, `reason` se traduce con [SytetoTarjeta.textoDeLaDisputa].
     */
    suspend fun disputarCompra(hito: String, motivo: String): ResultadoDeSyteto<Unit> =
        try {
            SessionReconciler.ensureFresh()
            val params = buildJsonObject {
                for ((clave, valor) in SytetoTarjeta.paramsDeDisputar(hito, motivo)) {
                    put(clave, valor)
                }
            }
            val r = supabase.postgrest.rpc("mandado_disputar_compra", params)
            val el = r.decodeAs<JsonElement>()
            val resp = json.decodeFromJsonElement(RespuestaDeSyteto.serializer(), el)
            // A missing or false ok counts as failure.
            if (resp.ok == true) ResultadoDeSyteto.Hecho(Unit)
            else ResultadoDeSyteto.Fallo(
                SytetoTarjeta.textoDeLaDisputa(resp.reason),
                resp.reason,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Unlike falloDe, this path passes no reason and does not read RestException details.
            ResultadoDeSyteto.Fallo("No se pudo. Revisá tu conexión y probá de nuevo.")
        }
}
