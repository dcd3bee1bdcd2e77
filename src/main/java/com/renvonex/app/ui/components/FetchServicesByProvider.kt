/*
 * Loads a provider's services from the Supabase services table into Compose state, keeping rows
 * whose provider_id equals either id in lowercase, with is_active true and deleted_at null,
 * decoded as T. A blank providerId or a failed query leaves an empty list. The loading flag is set
 * false on every path except cancellation.
 */
package com.renvonex.app.ui.components

import android.util.Log
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlin.coroutines.cancellation.CancellationException

/** Servicios ACTIVOS y sin borrar del proveedor; busca ambos ids en minúsculas en provider_id. */
suspend inline fun <reified T : Any> fetchServicesByProvider(
    providerId: String,
    altProviderId: String,
    servicesState: MutableState<List<T>>,
    loadingState: MutableState<Boolean>,
) {
    if (providerId.isBlank()) { servicesState.value = emptyList(); loadingState.value = false; return }
    try {
        val rows = supabase.postgrest["services"].select(
            Columns.list("id", "title", "price_from", "provider_id")
        ) {
            filter {
                isIn("provider_id", listOf(altProviderId.lowercase(), providerId.lowercase()))
                eq("is_active", true)
                exact("deleted_at", null)
            }
        }.decodeList<T>()
        servicesState.value = rows
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops as expected; on this path neither state
        // is written.
        throw e
    } catch (e: Throwable) {
        Log.e("fetchServicesByProvider", "services query failed", e)
        servicesState.value = emptyList()
    }
    loadingState.value = false
}
