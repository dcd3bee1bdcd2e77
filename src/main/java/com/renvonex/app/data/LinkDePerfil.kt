/*
 * Builds public profile links and reads a profile's handle_auto flag. de prefers an @handle link
 * and otherwise falls back to a link made from the lowercased user id.
 */
package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object LinkDePerfil {
    private val HANDLE = Regex("^[a-z0-9_]{3,20}$")

    // Uses the handle link when the handle is valid, else falls back to the user id link.
    fun de(handle: String?, userId: String): String {
        val h = handle?.trim()?.lowercase()
        // For example, " Ana_1 " becomes ana_1 and links to /@ana_1, while "ab" is too short and
        // falls back to /u/.
        if (h != null && HANDLE.matches(h)) return "https://brisa.example/@$h"
        return "https://brisa.example/u/${userId.lowercase()}"
    }

    /**
     * Null when no row matches, the column is null, or the query fails.
     */
    suspend fun leerHandleAuto(userId: String): Boolean? = runCatching {
        supabase.postgrest["profiles"]
            .select(columns = Columns.list("handle_auto")) { filter { eq("id", userId.lowercase()) } }
            .decodeList<FilaAuto>()
            .firstOrNull()?.handleAuto
    }.getOrNull()

    @Serializable
    data class FilaAuto(
        @SerialName("handle_auto")
        val handleAuto: Boolean? = null
    )
}
