package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * El cliente del filtro de contenido.
 */
object FiltroDeContenido {

    /** Qué se le muestra al usuario cuando el filtro frena su texto. */
    const val NO_SE_PUBLICA =
        "Eso no se puede publicar en Camarón. Contalo de otra forma o elegí otra cosa."

    /**
     * El mensaje para el usuario si el servidor frena el texto.
     * null = no hay freno o no se pudo chequear.
     */
    suspend fun loQueNoSePublica(texto: String): String? {
        return try {
            val resultado = supabase.postgrest
                .rpc("check_banned_content_v2", buildJsonObject { put("input", JsonPrimitive(texto)) })
                .decodeAs<JsonElement>() as? JsonPrimitive
            // A JSON null or a non-primitive result leaves no category, so nothing is blocked.
            val categoria = resultado?.takeIf { it !is JsonNull }?.content
            // Only categories starting with "hard|" block the text; any other value returns null.
            motivoDe(categoria)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the generic catch below and
            // turned into "not blocked".
            throw e
        } catch (_: Exception) {
            // si el chequeo falla, no frenamos
            null
        }
    }

    /** Si el resultado del filtro manda cortar (hard), el mensaje; si no, null. */
    fun motivoDe(resultado: String?): String? =
        if (resultado?.startsWith("hard|") == true) NO_SE_PUBLICA else null
}
