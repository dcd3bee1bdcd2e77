package com.renvonex.app.data

import com.renvonex.app.data.SytetoPantalla.AccionDePaso
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// This file shows part of the SytetoRed object. This part holds the steps that send a mandado
// change to the backend (loRecogi) and the dispatcher (marcarPaso) that picks the right step to run.
// Members used here, declared in other parts:
//   private fun resultadoDelPaso(r: RespuestaDeSyteto?): ResultadoDeSyteto<CoberturaAccionLambda>
//   private suspend fun cerrar(hito: String, trato: String, otro: String, yo: String, solicitudId: String?, z: Boolean, vuelta: Boolean, marcar: suspend () -> Unit, avisar: suspend (ResultadoDeSyteto<CoberturaAccionLambda>) -> Unit): Any?
//   private suspend fun unPaso(r: ResultadoDeSyteto<CoberturaAccionLambda>, avisar: suspend (ResultadoDeSyteto<CoberturaAccionLambda>) -> Unit): Any?
//   suspend fun actualizarHito(hito: String, fotoUrl: String?): ResultadoDeSyteto<CoberturaAccionLambda>
//   suspend fun loCompre(hito: String, monto: Int, fotoUrl: String?): ResultadoDeSyteto<CoberturaAccionLambda>
//   suspend fun pasoListo(hito: String, fotoUrl: String?): ResultadoDeSyteto<CoberturaAccionLambda>
object SytetoRed {
    /**
     * Unknown keys in the RPC reply are ignored, so new backend fields do not fail decoding.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    // LO RECOGI: marca el recojo del mandado con su foto ('mandado_lo_recogi', hito + foto).
    // Cualquier fallo (sesión, red o respuesta) llega a resultadoDelPaso como null.
    suspend fun loRecogi(hito: String, fotoUrl: String): ResultadoDeSyteto<CoberturaAccionLambda> {
        val r = "mandado_lo_recogi"
        val args = buildJsonObject {
            // The hito is always sent in lower case, whatever case the caller uses.
            put("p_hito", hito.lowercase())
            put("p_foto_url", fotoUrl)
        }
        return resultadoDelPaso(
            runCatching {
                // The session is refreshed before the call; if that throws, the result is null
                // like any other failure.
                SessionReconciler.ensureFresh()
                // The reply is read as raw JSON first so that the lenient json instance above, not
                // the client's own settings, decodes it.
                val respuesta = supabase.postgrest.rpc(r, args).decodeAs<JsonElement>()
                json.decodeFromJsonElement(RespuestaDeSyteto.serializer(), respuesta)
            }.getOrNull()
        )
    }

    // Ejecuta el paso que pide la acción y deriva el aviso desde LA MISMA acción,
    // para que paso y aviso no diverjan.
    suspend fun marcarPaso(
        paso: AccionDePaso,
        respuesta: MandadoEnCursoRespuesta,
        yo: String,
        monto: Int?,
        fotoUrl: String?,
        tieneMi: Boolean,
    ): Any? {
        // This is null when the respuesta carries no mandado; it is then passed on as null.
        val id = respuesta.mandado?.id
        // Because this when is an expression it must cover every AccionDePaso, so a new action
        // needs a branch here. A null monto is sent as 0.
        return when (paso) {
            is AccionDePaso.Recogi -> unPaso(loRecogi(paso.hito, fotoUrl ?: ""), avisoRecogi(paso, respuesta, yo, id, fotoUrl))
            is AccionDePaso.Compre -> unPaso(loCompre(paso.hito, monto ?: 0, fotoUrl), avisoCompre(paso, respuesta, yo, id, fotoUrl))
            is AccionDePaso.CompraDeSiempre -> unPaso(loCompre(paso.hito, monto ?: 0, fotoUrl), avisoCompraDeSiempre(paso, respuesta, yo, id, fotoUrl))
            is AccionDePaso.Camino -> unPaso(pasoListo(paso.hito, fotoUrl), avisoCamino(paso, respuesta, yo, id, fotoUrl))
            is AccionDePaso.Entregado -> unPaso(pasoListo(paso.hito, fotoUrl), avisoEntregado(paso, respuesta, yo, id, fotoUrl))
            is AccionDePaso.HitoDeSiempre -> unPaso(actualizarHito(paso.hito, fotoUrl), avisoHitoDeSiempre(paso, respuesta, yo, id, fotoUrl))
            is AccionDePaso.CerrarVuelta -> cerrar(paso.hito, paso.trato, paso.otro, yo, id, tieneMi, vuelta = true, marcar = marcarVuelta(fotoUrl), avisar = avisarVuelta(respuesta, yo, id, fotoUrl))
            is AccionDePaso.CerrarDeSiempre -> cerrar(paso.hito, paso.trato, paso.otro, yo, id, tieneMi, vuelta = false, marcar = marcarCerrar(fotoUrl), avisar = avisarCerrar(respuesta, yo, id, fotoUrl))
        }
    }
}
