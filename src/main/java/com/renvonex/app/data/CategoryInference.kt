package com.renvonex.app.data

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.text.Normalizer

/**
 * Infiere una categoría a partir de lo que escribe el usuario.
 *
 * Dos vías:
 *  1. IA (edge `ai-suggest-content`) cuando el asistente de IA está activado
 *     en la configuración remota.
 *  2. Fallback por palabras clave con la etiqueta y el slug de cada categoría
 *     cuando la IA está desactivada, falla o no sugiere nada válido.
 *
 * Si ninguna vía encuentra algo se devuelve null.
 */
internal object CategoryInference {

    /** Necesita este mínimo de caracteres antes de inferir. */
    const val MIN_CHARS = 5

    /** Espera tras la última tecla antes de inferir. */
    const val DEBOUNCE_MS = 900L

    /** Tope de intentos de inferencia. */
    const val MAX_INTENTOS = 3

    private val json = Json { configureJson(this) }

    /** [json]'s settings (UploadDispatcher's case 12). */
    @JvmStatic
    fun configureJson(b: kotlinx.serialization.json.JsonBuilder): Unit? = b.run { ignoreUnknownKeys = true }

    /** Categoría que encaja con [texto], o null si no se infiere ninguna. */
    suspend fun infer(texto: String, kind: String): String? {
        val recortado = texto.trim()
        if (recortado.length < MIN_CHARS) return null
        return viaIA(recortado, kind) ?: viaPalabras(recortado)
    }

    /** Sugerencia de la IA a través de la edge function; null si está desactivada o falla. */
    private suspend fun viaIA(texto: String, kind: String): String? {
        RemoteConfig.ensureLoaded()
        if (!RemoteConfig.state.value.featureFlags.aiAssistant) return null
        return try {
            val response: HttpResponse = invokeEdge("ai-suggest-content") { configureEdgeRequest(texto, kind, this) }
            val raw = response.bodyAsText()
            val root = json.parseToJsonElement(raw).jsonObject
            // The category may come nested under "suggestion" or at the top level.
            val sugerencia = (root["suggestion"]?.jsonObject ?: root)
            val primitivo = sugerencia["category"]?.jsonPrimitive
            // JsonNull is itself a JsonPrimitive, and its content is the text "null", so it is
            // filtered out here.
            val sugerida = if (primitivo != null && primitivo !is JsonNull) primitivo.content else null
            validar(sugerida)
        } catch (e: Exception) {
            null
        }
    }

    /** [viaIA]'s edge body (StringPairDispatcher's case 2). */
    @JvmStatic
    fun configureEdgeRequest(texto: String, kind: String, b: kotlinx.serialization.json.JsonObjectBuilder) = b.run {
                put("prompt", texto)
                put("contentType", kind)
            }

    /**
     * Fallback por palabras clave: busca la etiqueta o el slug de cada categoría
     * como palabra completa; gana la coincidencia MÁS larga (más específica).
     */
    fun viaPalabras(texto: String): String? {
        val norm = normalizar(texto)
        if (norm.isEmpty()) return null
        var mejorSlug: String? = null
        var mejorLen = 0
        for (entry in CategoryStore.entries.value) {
            if (entry.name == "otra") continue
            for (palabra in listOf(CategoryStore.label(entry.name), entry.name)) {
                val p = normalizar(palabra)
                // Terms under 4 characters are never matched. A term no longer than the current
                // best is skipped, so on equal length the first entry found keeps the win.
                if (p.length < 4 || p.length <= mejorLen) continue
                if (contienePalabra(norm, p)) {
                    mejorSlug = entry.name
                    mejorLen = p.length
                }
            }
        }
        return mejorSlug
    }

    private fun validar(slug: String?): String? {
        val candidato = slug?.trim()?.lowercase().orEmpty()
        // "otra" is never returned, by either path.
        if (candidato.isEmpty() || candidato == "otra") return null
        return if (CategoryStore.all.contains(candidato)) candidato else null
    }

    /** Palabra completa o prefijo plural ("bici"→"bicis") sobre texto normalizado. */
    private fun contienePalabra(hay: String, aguja: String): Boolean {
        var idx = hay.indexOf(aguja)
        while (idx >= 0) {
            val finA = idx + aguja.length
            val antesOk = idx == 0 || !hay[idx - 1].isLetter()
            // A trailing 's' passes as a plural, so "bici" matches "bicis". Only the one letter
            // after the term is checked, so any word that goes on with 's' also matches.
            val despuesOk = finA == hay.length || !hay[finA].isLetter() || hay[finA] == 's'
            if (antesOk && despuesOk) return true
            // The search restarts one position later, so a later whole-word hit is still found
            // after a rejected one.
            idx = hay.indexOf(aguja, idx + 1)
        }
        return false
    }

    /**
     * NFD splits accents into combining marks, which are then removed: "Música" becomes "musica".
     */
    private fun normalizar(s: String): String =
        Normalizer.normalize(s, Normalizer.Form.NFD)
            .replace(Regex("\\p{Mn}+"), "")
            .lowercase()
            .trim()
}
