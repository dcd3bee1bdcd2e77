package com.renvonex.app.ui.screens.home

import io.github.jan.supabase.postgrest.query.Columns

/**
 * Loads the notification, role and verification flags of a single profile.
 * Returns null if the request or the decoding fails.
 */
internal suspend fun FetchProfileSuspend(postgrest: io.github.jan.supabase.postgrest.Postgrest, userId: String): Aviso? {
    // Only these three columns are requested, so the Aviso decoding must not require any other
    // field.
    val profileColumns = Columns.list("notify_solicitudes", "role", "is_id_verified")
    return try {
        // With limit(1) and firstOrNull, a missing profile row yields null, the same as a failed
        // request.
        val result = postgrest["profiles"]
            .select(columns = profileColumns) { filter { eq("id", userId) }; limit(1) }
            .decodeList<Aviso>()
            .firstOrNull()
        result
    } catch (_: Throwable) { null }
}
