/*
 * Loads chat screen data from Supabase and publishes the results through Compose MutableState
 * holders that the caller owns. loadDeal moves a status holder from CARGANDO to CON_FILA, SIN_FILA
 * or FALLO while it fills the deal holder. loadServices refreshes favorites for the user, then
 * fetches the services whose ids are in the given set. Both methods rethrow coroutine
 * cancellation, so a cancelled caller stops instead of being recorded as a failure.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.FavoritesStore
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import java.util.concurrent.CancellationException

class ChatLoadTask {
    suspend fun loadDeal(itemId: String, statusState: MutableState<ChatQueueState>, dataState: MutableState<Deal?>) {
        statusState.value = ChatQueueState.CARGANDO
        // Without a signed-in user nothing is queried.
        val usuarioId = runCatching { supabase.auth.currentSessionOrNull()?.user?.id }.getOrNull() ?: run {
            // The deal holder is left untouched on this path, so it may still hold an earlier
            // deal.
            statusState.value = ChatQueueState.FALLO
            return
        }
        try {
            val filaDelUsuario = supabase.postgrest["deals"].select {
                filter { eq("id", itemId.lowercase()) }
            }.decodeList<Deal>()
            dataState.value = filaDelUsuario.firstOrNull()
            // firstOrNull maps zero rows to SIN_FILA, and any rows after the first are ignored.
            statusState.value = if (dataState.value == null) ChatQueueState.SIN_FILA else ChatQueueState.CON_FILA
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            statusState.value = ChatQueueState.FALLO
        }
    }
    suspend fun loadServices(userId: String, itemIds: MutableState<Set<String>>, dataState: MutableState<List<Service>?>) {
        if (userId.isNotBlank()) {
            // A blank user id skips the favorites load, but the services query below still runs.
            FavoritesStore.load(userId)
        }
        // An empty id set publishes an empty list without any network call.
        if (itemIds.value.isEmpty()) {
            dataState.value = emptyList()
            return
        }
        val result = runCatching {
            supabase.postgrest["services"].select {
                // Only rows whose id is in the set and whose deleted_at is null are returned.
                filter {
                    isIn("id", itemIds.value.toList())
                    exact("deleted_at", null)
                }
            }.decodeList<Service>()
        }
        (result.exceptionOrNull() as? CancellationException)?.let { throw it }
        // A failed query leaves an empty list rather than an error.
        dataState.value = result.getOrDefault(emptyList())
    }
}
