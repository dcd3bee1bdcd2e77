package com.renvonex.app.data

import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * "Escribir con IA" — pide a la función `ai-suggest-content` un borrador de bio a partir del
 * rubro y la zona.
 */
object BioWriter {

    private val json: Json = Json { configureJson(this) }

    /** [json]'s settings (UploadDispatcher's case 5). */
    @JvmStatic
    fun configureJson(b: kotlinx.serialization.json.JsonBuilder): Unit? = b.run {
        ignoreUnknownKeys = true
    }

    /** Devuelve la bio sugerida (recortada a [tope]), o null si la IA no dio una o falló. */
    suspend fun escribir(rubro: String?, zona: String?, tope: Int): String? {
        return try {
            // Solo el primer rubro de la lista separada por comas.
            val oficio = rubro
                ?.split(",")?.firstOrNull()?.trim()
                .orEmpty()
            val zonaLibre = zona?.trim().orEmpty()

            val partes = buildList {
                if (oficio.isNotEmpty()) add(oficio)
                if (zonaLibre.isNotEmpty()) add("en $zonaLibre")
                if (isEmpty()) add("servicios profesionales en Costa Rica")
            }

            val r = invokeEdge("ai-suggest-content") { buildPromptEdge(partes, this) }
            // La respuesta trae { "suggestion": {description} } o directamente {description}.
            val raiz = json.parseToJsonElement(r.bodyAsText()).jsonObject
            val elem = raiz["suggestion"]
            // If "suggestion" is not an object, this throws and the call returns null.
            val obj = elem?.jsonObject ?: raiz
            val desc = obj["description"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
            // A negative tope makes take throw, which also returns null.
            if (desc.isEmpty()) null else desc.take(tope)
        } catch (e: Exception) {
            null
        }
    }

    /** [escribir]'s edge body (DataDispatcher's case 0). */
    @JvmStatic
    fun buildPromptEdge(partes: List<String>, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
                // For example, "Plomería en Heredia". Empty fields are left out.
                put("prompt", JsonPrimitive(partes.joinToString(" ")))
                put("contentType", JsonPrimitive("service"))
            }
}
