/*
 * Sets the model's _tieneServiciosActivos to whether the provider has at least one active service,
 * fetching a single id since only existence matters.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.CoroutineScope

suspend fun loadServiceIdsCoroutine(scope: CoroutineScope, providerId: String, model: MatchingViewModel) {
    // Any failure is swallowed, so on error the flag keeps its previous value.
    runCatching {
        supabase.postgrest["services"]
            .select(
                Columns.list("id")
            ) {
                filter {
                    eq("provider_id", providerId)
                    eq("is_active", true)
                }
                limit(1)
            }.decodeList<MatchingViewModel.ServiceIdRow>()
    }.onSuccess { result ->
        model._tieneServiciosActivos.value = result.isNotEmpty()
    }
}
