/*
 * Writes a canton to the user's profiles row and uses the returned rows to tell whether the write
 * reached any row.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.IdFila
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// Devuelve "sin_filas" cuando el update no afecta a ninguna fila.
suspend fun checkProfileRow(canton: String, userId: String): String? {
    // The session is refreshed before the write is sent.
    SessionReconciler.ensureFresh()
    val ok = supabase.postgrest["profiles"].update(
        buildJsonObject { put("canton", canton) },
    ) {
        filter { eq("id", userId) }
        // Requesting the id column back makes the update return the changed rows, so an unknown
        // userId yields an empty list.
        select(Columns.list("id"))
    }.decodeList<IdFila>()
    // A null result means at least one row was updated.
    return if (ok.isEmpty()) "sin_filas" else null
}
