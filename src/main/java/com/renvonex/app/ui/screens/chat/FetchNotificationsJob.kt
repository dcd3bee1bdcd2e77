package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SytetoSuper
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonPrimitive

/**
 * Loads up to the 100 newest notifications for one user and publishes them without the deal notices
 * that repeat an errand's (SytetoSuper.sinDuplicados, by type and the data's ids).
 */
internal class FetchNotificationsJob(
    private val loadingState: MutableState<Boolean>,
    private val userId: String,
    private val notificationsState: MutableState<List<AppNotification>>,
) {
    suspend fun run() {
        // Cleared before the request and set again only when it fails.
        loadingState.value = false
        try {
            val result = supabase.postgrest["notifications"]
                .select(Columns.ALL) {
                    filter { eq("user_id", userId) }
                    order("created_at", Order.DESCENDING)
                    // The limit applies before repeats are removed, so the list can hold fewer
                    // than 100 items even when more rows exist.
                    limit(100)
                }
            notificationsState.value = SytetoSuper.sinDuplicados(
                result.decodeList<AppNotification>(),
                { it.type },
                { n, key -> (n.data?.get(key) as? JsonPrimitive)?.content },
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being treated as a failed
            // request.
            throw e
        } catch (e: Exception) {
            loadingState.value = true
        }
    }
}
