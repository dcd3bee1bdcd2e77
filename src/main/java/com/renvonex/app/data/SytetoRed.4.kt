package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import java.util.concurrent.CancellationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object SytetoRed {

    /**
     * Extra fields in the RPC response are skipped instead of making decoding fail, which would
     * turn into a null response.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }

    suspend fun enCurso(solicitudId: String): Syteto.Curso? {
        // Skips the network call when the switch is off or the id is not a UUID.
        if (!perilla() || !Syteto.esUuid(solicitudId)) return null
        val parametros = buildJsonObject { put("p_solicitud", solicitudId.lowercase()) }
        // Network, session or decoding errors all collapse to a null response, which is still
        // handed to SytetoSuper.enCurso.
        val respuesta = runCatching {
            SessionReconciler.ensureFresh()
            val elemento = supabase.postgrest.rpc(
                function = "mandado_en_curso",
                parameters = parametros,
            ).decodeAs<JsonElement>()
            json.decodeFromJsonElement(MandadoEnCursoRespuesta.serializer(), elemento)
        }.getOrNull()
        return SytetoSuper.enCurso(respuesta)
    }

    suspend fun entregarElTrato(
        trato: String,
        yo: String,
        otro: String,
        solicitudId: String,
    ): ResultadoDeSyteto<Unit> {
        try {
            SessionReconciler.ensureFresh()
            supabase.postgrest.rpc(
                function = "confirm_deal_completion",
                parameters = buildJsonObject { put("deal_id", trato.lowercase()) },
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine propagates instead of being reported as a
            // failed delivery.
            throw e
        } catch (e: Exception) {
            return ResultadoDeSyteto.Fallo(textoDelBloqueo(e, "No se pudo marcar la entrega. Intentá de nuevo."))
        }
        // Reached only after the RPC call returned without throwing; any error returns early, so
        // no thread notice is posted for a failed mark.
        avisarEnElHilo(yo, otro, solicitudId, "📦 Se marcó el trabajo como entregado")
        return ResultadoDeSyteto.Hecho(Unit)
    }

    /**
     * Lee el tipo de la solicitud y lo pasa a [Syteto.esMandado];
     * false si la perilla está apagada.
     */
    suspend fun esMandado(solicitudId: String): Boolean? {
        @Serializable
        class Fila(val tipo: String? = null)

        if (!perilla()) return false
        // A failed query gives a null row, so Syteto.esMandado receives a null type.
        val fila = runCatching {
            supabase.postgrest["solicitudes"]
                .select(Columns.list("tipo")) {
                    filter { eq("id", solicitudId.lowercase()) }
                    limit(count = 1)
                }
                .decodeAs<List<Fila>>()
                .firstOrNull()
        }.getOrNull()
        return Syteto.esMandado(fila?.tipo)
    }

    /**
     * Devuelve el enlace firmado de la foto, o null si el enlace no tiene
     * una ruta válida.
     */
    suspend fun firmarFoto(url: String?): String? =
        url.takeIf { ChatMediaSigner.extractPath(it) != null }?.let { ChatMediaSigner.resolve(it) }
}
