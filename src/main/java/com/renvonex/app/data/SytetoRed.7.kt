package com.renvonex.app.data

import com.renvonex.app.viewmodel.CreateDealViewModel
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object SytetoRed {

    /**
     * Extra fields in the server's reply are ignored rather than failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Marca el siguiente paso de siempre. Si se aceptó y hay otra parte, se le avisa
     * en el hilo de la solicitud y se le manda la foto si hubo.
     */
    suspend fun marcarPasoDeSiempre(
        hito: String,
        fotoUrl: String?,
        tituloDelPaso: String,
        hechos: Int,
        total: Int,
        solicitudId: String?,
        otraParte: String?,
    ): ResultadoDeSyteto<Unit> {
        val yo = miId()
            ?: return ResultadoDeSyteto.Fallo("No se pudo. Revisá tu conexión y probá de nuevo.")
        val resultado = actualizarHito(hito, fotoUrl)
        // A failed update is returned as is, and nothing is posted to the thread unless the update
        // succeeded and there is another party.
        if (resultado !is ResultadoDeSyteto.Hecho || otraParte == null) return resultado
        // The posted number is one past the steps already done: with hechos 2 and total 5 it reads
        // "Hito 3 de 5".
        avisarEnElHilo(yo, otraParte, solicitudId, "\u2705 Hito ${hechos + 1} de $total \u00b7 $tituloDelPaso")
        if (fotoUrl != null) {
            // The photo goes as a second message, after the text, with an "[IMAGE]" prefix in
            // front of the URL.
            avisarEnElHilo(yo, otraParte, solicitudId, "[IMAGE]$fotoUrl")
        }
        return resultado
    }

    fun miId(): String? = runCatching { supabase.auth.currentUserOrNull()?.id }.getOrNull()

    fun ofrecerse(vm: CreateDealViewModel, yo: String, oferta: Syteto.Oferta) {
        vm.createDeal(
            yo,
            oferta.otroUsuario,
            oferta.descripcion,
            oferta.precio,
            oferta.soyProveedor,
            oferta.servicioId,
            oferta.solicitudId,
            null,
            null,
            "",
            oferta.lugar,
            null,
            oferta.hitos,
        )
    }

    /** Marca un paso como listo en el servidor. */
    suspend fun pasoListo(hito: String, fotoUrl: String?): ResultadoDeSyteto<Unit> {
        val params = buildJsonObject {
            // The step name is always sent lowercased.
            put("p_hito", hito.lowercase())
            fotoUrl?.let { put("p_foto_url", it) }
        }
        // Any failure here (session refresh, network or decoding) becomes null, and
        // resultadoDelPaso turns that into the result.
        val intento = runCatching {
            SessionReconciler.ensureFresh()
            val elemento = supabase.postgrest.rpc("mandado_paso_listo", params)
                .decodeAs<JsonElement>()
            json.decodeFromJsonElement(RespuestaDeSyteto.serializer(), elemento)
        }.getOrNull()
        return resultadoDelPaso(intento)
    }

    /** Pide un mandado con los parámetros del borrador. */
    suspend fun pedir(borrador: Syteto.Borrador): ResultadoDeSyteto<RespuestaDeSyteto> {
        val p = Syteto.parametrosDePedir(borrador)
            ?: return ResultadoDeSyteto.Fallo(Syteto.texto("precio"), "precio")
        val params = buildJsonObject {
            put("p_tipo", p.tipo)
            put("p_que", p.que)
            put("p_destino", p.destino)
            put("p_urgencia", p.urgencia)
            put("p_precio", p.precio)
            p.pasos?.let { lista -> put("p_pasos", JsonArray(lista.map { JsonPrimitive(it) })) }
            Syteto.pagoDePedir(borrador)?.let { put("p_pago", it) }  // sin pago no se manda
        }
        val resp = runCatching {
            SessionReconciler.ensureFresh()
            val elemento = supabase.postgrest.rpc("pedir_mandado", params)
                .decodeAs<JsonElement>()
            json.decodeFromJsonElement(RespuestaDeSyteto.serializer(), elemento)
        }.getOrNull()
            ?: return ResultadoDeSyteto.Fallo("No se pudo. Revisá tu conexión y probá de nuevo.")
        return if (resp.ok == true) ResultadoDeSyteto.Hecho(resp)
        // Si el pedido es de la tarjeta, su texto explica el motivo; si no, se usa el texto del motivo.
        else {
            val tarjeta = com.renvonex.app.data.SytetoTarjeta.textoDelPedidoSiEsDeLaTarjeta(resp)
            ResultadoDeSyteto.Fallo(
                tarjeta ?: Syteto.texto(resp.reason, Syteto.Topes(resp.min ?: 500, resp.max ?: 200000)),
                resp.reason,
            )
        }
    }
}
