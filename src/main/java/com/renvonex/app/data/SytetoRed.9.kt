package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.put

object SytetoRed {

    /**
     * Unknown keys are ignored so extra fields in an RPC reply still decode instead of becoming a
     * null answer.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Posición del mandado para el mapa. Con la perilla del mapa apagada o un id
     * que no es UUID, la lectura es [SytetoMapa.Lectura.Apagado]; si la llamada
     * falla, el mapa recibe una respuesta nula.
     */
    suspend fun posicion(
        solicitudId: String,
        visto: String?
    ): SytetoMapa.Lectura {
        if (!perillaDelMapa() || !Syteto.esUuid(solicitudId)) return SytetoMapa.Lectura.Apagado
        val params = buildJsonObject {
            // The UUID is sent lowercased, so different letter cases of one id reach the RPC as
            // the same value.
            put("p_solicitud", solicitudId.lowercase())
            // A null visto is sent as a JSON null.
            put("p_visto", visto)
        }
        return SytetoMapa.lectura(
            runCatching {
                // The session refresh sits inside runCatching, so a refresh failure also gives the
                // map a null answer.
                SessionReconciler.ensureFresh()
                val result = supabase.postgrest.rpc("mandado_posicion", params)
                // Decoding goes through JsonElement and then this object's own Json, so the
                // ignoreUnknownKeys setting applies.
                json.decodeFromJsonElement<PosicionRespuesta>(result.decodeAs<JsonElement>())
            }.getOrNull()
        )
    }

    /**
     * Consulta "pregunta_hace_syteto". Con la perilla apagada devuelve false;
     * si la llamada falla, [SytetoV2.sePregunta] recibe una respuesta nula.
     */
    suspend fun pregunta(): Boolean = if (perilla()) {
        SytetoV2.sePregunta(
            runCatching {
                SessionReconciler.ensureFresh()
                val result = supabase.postgrest.rpc("pregunta_hace_syteto")
                json.decodeFromJsonElement<PreguntaRespuesta>(result.decodeAs<JsonElement>())
            }.getOrNull()
        )
    } else {
        false
    }

    /**
     * Trae los datos privados del mandado. Con la perilla apagada o un id que no
     * es UUID devuelve null; si la llamada falla, [SytetoV2.loPrivado] recibe
     * una respuesta nula.
     */
    suspend fun privado(solicitudId: String): LoPrivado? = if (perilla() && Syteto.esUuid(solicitudId)) {
        val params = buildJsonObject { put("p_solicitud", solicitudId.lowercase()) }
        SytetoV2.loPrivado(
            runCatching {
                SessionReconciler.ensureFresh()
                val result = supabase.postgrest.rpc("mandado_privado", params)
                json.decodeFromJsonElement<LoPrivadoRespuesta>(result.decodeAs<JsonElement>())
            }.getOrNull()
        )
    } else {
        null
    }

    /**
     * Publica en el hilo el texto del aviso del paso y, si hay foto, un segundo
     * mensaje con la URL de la imagen.
     */
    suspend fun publicarAvisoDelPaso(
        yo: String,
        solicitudId: String,
        aviso: SytetoPantalla.AvisoDelPaso,
        fotoUrl: String?
    ) {
        val otro = aviso.otro
        avisarEnElHilo(yo, otro, solicitudId, SytetoPantalla.textoDelAvisoDelPaso(aviso))
        // The image goes as a second message after the text, with the URL directly after the
        // "[IMAGE]" marker.
        if (fotoUrl != null) avisarEnElHilo(yo, otro, solicitudId, "[IMAGE]$fotoUrl")
    }
}
