package com.renvonex.app.ui.screens.deals

import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import java.time.Instant

/** Alterna el favorito entre los dos ids. */
internal suspend fun toggleFavorite(myId: String, otherId: String) { FavoritesStore.toggle(myId, otherId) }

/** Marca el grupo como leído para el usuario; los errores se ignoran. */
internal suspend fun markGroupRead(groupId: String, userId: String) {
    try {
        // Only the member row matching both ids changes. If none matches, nothing is written.
        supabase.postgrest["group_members"].update(
            { set("last_read_at", Instant.now().toString()) }
        ) {
            filter {
                eq("group_id", groupId)
                eq("user_id", userId.lowercase())
            }
        }
    } catch (e: Exception) {
    }
}
