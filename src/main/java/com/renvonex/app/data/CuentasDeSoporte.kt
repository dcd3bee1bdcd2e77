/*
 * Reads the cuentas_de_soporte entry of the app_config table, turns its value into lowercase UUID
 * strings, and answers whether a user is listed or which id comes first; each call queries again.
 */
package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import java.util.UUID

object CuentasDeSoporte {

    @Serializable
    data class Fila(val value: JsonElement? = null)

    // Ids (UUID en minúsculas) guardados en app_config; null si la consulta falla.
    private suspend fun ids(): List<String>? = try {
        val fila = supabase.postgrest["app_config"]
            .select(Columns.list("value")) {
                filter { eq("key", "cuentas_de_soporte") }
                limit(1)
            }
            .decodeList<Fila>()
            .firstOrNull()
            ?.value
        /**
         * Accepts a JSON array of strings, dropping null or non-primitive items, or one string
         * split on commas, semicolons and whitespace.
         */
        val crudos = when (fila) {
            is JsonArray -> fila.mapNotNull {
                runCatching { it.jsonPrimitive.takeIf { p -> p !is JsonNull }?.content }.getOrNull()
            }
            is JsonPrimitive -> if (fila.isString)
                fila.content.split(',', ';', ' ', '\n', '\t') else emptyList()
            else -> emptyList()
        }
        /**
         * Pieces that are not valid UUIDs, including empty ones from doubled separators, are
         * dropped.
         */
        crudos
            .map { it.trim().lowercase() }
            .filter { runCatching { UUID.fromString(it) }.isSuccess }
    } catch (e: Exception) {
        null
    }

    suspend fun contiene(userId: String): Boolean {
        // A failed query means not listed.
        val lista = ids() ?: return false
        // Lowering the argument makes the check case-insensitive.
        return lista.isNotEmpty() && userId.lowercase() in lista
    }

    suspend fun primera(): String? = ids()?.firstOrNull()
}
