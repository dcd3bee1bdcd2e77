package com.renvonex.app.data

import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonObject

/**
 * Badge count en memoria, observable desde Compose. Se refresca con refresh().
 */
object NotificationBadgeStore {
    private val _count = MutableStateFlow(0)
    val count: StateFlow<Int> = _count

    suspend fun refresh() {
        try {
            // The function takes no arguments, so an empty JSON object is sent.
            val n = supabase.postgrest.rpc("count_unread_notifications", JsonObject(mutableMapOf())).decodeAs<Int>()
            // Any failure is swallowed, so observers keep the last count.
            _count.value = n
        } catch (_: Exception) { /* deja el último valor visible si falla */ }
    }

    fun clear() { _count.value = 0 }

    fun reset() { _count.value = 0 }
}
