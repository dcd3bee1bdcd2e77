package com.renvonex.app.viewmodel

import com.renvonex.app.data.ParaHoy
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.model.SolicitudMatch
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Logic for loading matching solicitudes for provider users.
 */
class MatchingLoader(
    private val viewModel: MatchingViewModel,
    private val providerUserId: String?
) {
    suspend fun load(scope: CoroutineScope) {
        // The loading state is set before the session refresh, so it also covers that wait.
        viewModel.uiState.value = viewModel.uiState.value.startLoading()
        // Refresca la sesión antes de consultar; si falla, la carga sigue igual.
        runCatching { SessionReconciler.ensureFresh() }
        try {
            // Taken before either request, so the "Para hoy" expiry counts from the start of the
            // load.
            val ahora = java.time.Instant.now()
            // Se carga en paralelo con el RPC; su resultado se cruza con los ids de los matches.
            val matches = scope.async { ParaHoy.ids() }
            val items = supabase.postgrest.rpc(
                function = "match_solicitudes_for_provider",
                parameters = buildJsonObject {
                    // With no provider id, p_user_id is left out of the parameters entirely.
                    if (providerUserId != null) {
                        // El UUID se manda en minúsculas.
                        put("p_user_id", providerUserId.lowercase())
                    }
                    put("p_limit", 20)
                }
            ).decodeList<SolicitudMatch>()
            // Ids de los matches cruzados con el set cargado en paralelo → "Para hoy".
            viewModel.mForHoy.value = ForTodayState(
                items = ParaHoy.cruzar(items.map { it.solicitudId }, matches.await()),
                expiresAt = ParaHoy.valeHasta(ahora)
            )
            // A new state replaces the loading one; fields other than items take their defaults.
            viewModel.uiState.value = MatchingState(items = items)
        } catch (t: Exception) {
            // mForHoy is not touched here, so it keeps whatever the last successful load set.
            viewModel.uiState.value = viewModel.withError(t, viewModel.uiState.value)
        }
    }
}
