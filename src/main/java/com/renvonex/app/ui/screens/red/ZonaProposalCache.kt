/*
 * Keeps each Ok zone proposal answer in memory per request-and-zone pair for ten minutes, fetches
 * again after that, and drops the entry when a fetch fails.
 */
package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase4Api
import kotlinx.serialization.json.JsonObject

object ZonaProposalCache {
    private val cache = mutableMapOf<String, Pair<JsonObject, Long>>()
    /**
     * 10 * 60 * 1000 = 600,000 ms.
     */
    private val CacheLifetime = 10 * 60 * 1000L

    suspend fun obtenerPropuestaDeZona(solicitudId: String, currentZonaId: String): JsonObject? {
        val key = "$solicitudId|$currentZonaId"
        val now = System.currentTimeMillis()

        cache[key]?.let { (json, timestamp) ->
            if (now - timestamp < CacheLifetime) {
                return json
            }
        }

        // Only currentZonaId is sent; solicitudId serves only to keep cache entries apart.
        val json = (RedFase4Api.miPropuestaDeZona(currentZonaId) as? RedDeConfianza.Respuesta.Ok)?.json
        if (json == null) {
            cache.remove(key)
            return null
        }

        cache[key] = json to now
        return json
    }
}
