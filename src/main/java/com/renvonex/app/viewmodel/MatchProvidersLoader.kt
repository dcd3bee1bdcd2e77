package com.renvonex.app.viewmodel

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.model.ProviderMatch
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class MatchProvidersLoader(
    private val viewModel: MatchingViewModel,
    private val solicitudId: String,
) {

    suspend fun run() {
        val state = viewModel.state

        state.value = state.value.startLoading()

        // Un fallo al refrescar la sesión no impide la consulta
        runCatching { SessionReconciler.ensureFresh() }

        try {
            val rawResults = supabase.postgrest.rpc(
                "match_providers_for_solicitud",
                buildJsonObject {
                    // The id is sent lowercased, and p_limit caps the results at 20.
                    put("p_solicitud_id", solicitudId.lowercase())
                    put("p_limit", 20)
                }
            ).decodeList<ProviderMatch>()

            // A new MatchingState replaces the loading flag and any earlier error, and marks the list loaded (a reload
            // keeps it on screen).
            state.value = MatchingState(items = rawResults, hasLoaded = true)
        } catch (e: Exception) {
            state.value = viewModel.withError(e, state.value)
        }
    }
}
