package com.renvonex.app.ui.screens.matching

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.matching.MatchedProviderGroup
import com.renvonex.app.data.model.ProviderMatch
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Locale

/** What the home's "Proveedores para vos" section shows. */
data class MatchedProvidersHomeState(
    val isLoading: Boolean = false,
    /** True once a load has finished (with or without error); later loads keep the list visible. */
    val hasLoaded: Boolean = false,
    val errorMessage: String? = null,
    /** The backend has no matching function: the section hides itself. */
    val isUnavailable: Boolean = false,
    /** Null until the open-request check answers. */
    val hasOpenSolicitudes: Boolean? = null,
    val groups: List<MatchedProviderGroup> = emptyList(),
)

/**
 * Loads the user's open requests and, for each, the providers `match_providers_for_solicitud`
 * returns (the same rpc and limit the matching screen uses). Groups are ordered by the score of
 * their best provider, highest first, as [app.ui.matching.ProviderScoreComparator] orders them.
 */
class MatchedProvidersHomeViewModel : ViewModel() {

    private val _state = MutableStateFlow(MatchedProvidersHomeState())
    val state: StateFlow<MatchedProvidersHomeState> = _state.asStateFlow()

    private var loadedFor: String? = null
    private var lastRefreshKey: Int? = null
    private var job: Job? = null

    /** Loads once per user; a new [refreshKey] for the same user forces a reload. */
    fun load(userId: String, refreshKey: Int = 0) {
        val force = loadedFor == userId && lastRefreshKey != null && lastRefreshKey != refreshKey
        lastRefreshKey = refreshKey
        loadForUser(userId, force)
    }

    fun retry(userId: String) = loadForUser(userId, true)

    fun loadForUser(userId: String, force: Boolean) {
        if (userId.isBlank()) return
        if (!force && loadedFor == userId && (job?.isActive == true || _state.value.hasLoaded)) return
        if (loadedFor != userId) _state.value = MatchedProvidersHomeState()
        loadedFor = userId
        job?.cancel()
        job = viewModelScope.launch {
            _state.value = _state.value.copy(isLoading = true, errorMessage = null)
            _state.value = try {
                val abiertas = supabase.postgrest["solicitudes"]
                    .select(Columns.list("id", "title", "category", "canton")) {
                        filter {
                            eq("client_id", userId)
                            eq("status", "open")
                            exact("archived_at", null)
                        }
                        order("created_at", Order.DESCENDING)
                    }.decodeList<MySolicitudLite>()
                val groups = abiertas.map { s -> MatchedProviderGroup(s, matchesFor(s.id)) }
                    .sortedByDescending { it.matches.firstOrNull()?.score ?: -1.0 }
                MatchedProvidersHomeState(
                    hasLoaded = true,
                    hasOpenSolicitudes = abiertas.isNotEmpty(),
                    groups = groups,
                )
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                val message = (e.message ?: "").lowercase(Locale.ROOT)
                val missingFunction = message.contains("pgrst202") ||
                    message.contains("could not find the function") ||
                    message.contains("does not exist")
                if (!missingFunction) Log.e("Matching", "home matches error", e)
                _state.value.copy(
                    isLoading = false,
                    hasLoaded = true,
                    isUnavailable = missingFunction,
                    errorMessage = if (missingFunction) null
                    else "No pudimos calcular los resultados. Intent\u00e1 de nuevo.",
                )
            }
        }
    }

    private suspend fun matchesFor(solicitudId: String): List<ProviderMatch> =
        supabase.postgrest.rpc(
            "match_providers_for_solicitud",
            buildJsonObject {
                put("p_solicitud_id", solicitudId.lowercase())
                put("p_limit", 20)
            },
        ).decodeList<ProviderMatch>()
}
