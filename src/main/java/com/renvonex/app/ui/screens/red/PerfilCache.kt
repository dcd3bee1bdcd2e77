package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

/**
 * Caché mínima de perfiles (id → Cara). Se llena en la consulta a profiles.
 */
object PerfilCache {
    /**
     * Entries are never removed, and ids without a profile are not stored.
     */
    private val cache = mutableMapOf<String, CaraDelEmbajador.Cara>()

    /**
     * Lee la Cara de un perfil ajeno (name + avatar). null si la consulta falla o no
     * se encuentra. Cachea SOLO cuando encuentra (no cachea null).
     */
    suspend fun obtenerCara(id: String): CaraDelEmbajador.Cara? {
        // A hit returns without querying.
        cache[id]?.let { return it }
        // runCatching turns any query or decoding failure into null.
        val cara = runCatching {
            supabase.postgrest["profiles"]
                .select(Columns.list("full_name", "avatar_url")) {
                    filter { eq("id", id) }
                    // With limit(1) and firstOrNull, an id with no matching row gives null.
                    limit(1)
                }
                .decodeList<CaraDelEmbajador.Cara>()
                .firstOrNull()
        }.getOrNull()
        cara?.let { cache[id] = it }
        return cara
    }
}
