package com.renvonex.app.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.model.ProviderMatch
import com.renvonex.app.data.model.SolicitudMatch
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * Exposes matching results and the reply sending state to the
 * matching / results screens.
 */
class MatchingViewModel : ViewModel() {

    @Serializable
    data class ServiceIdRow(val id: String)

    private val _matchState = MutableStateFlow(MatchingState<ProviderMatch>())
    val matchStateFlow: StateFlow<MatchingState<ProviderMatch>> = _matchState
    /** A solicitud's providers: MatchProvidersLoader writes it, SolicitudProvidersSection reads it. */
    val state: MutableStateFlow<MatchingState<ProviderMatch>> get() = _matchState

    /**
     * The provider's "para vos" list (MatchingLoader writes it, the matching screen reads it), its
     * "para hoy" ids (the screen's reconsidered ids) and whether the user has an active service.
     */
    val uiState = MutableStateFlow(MatchingState<SolicitudMatch>())
    val mForHoy = MutableStateFlow(ForTodayState())
    val reconsideradas: StateFlow<ForTodayState> get() = mForHoy
    internal val _tieneServiciosActivos = MutableStateFlow<Boolean?>(null)
    val tieneServiciosActivos: StateFlow<Boolean?> = _tieneServiciosActivos

    private val _rowsState = MutableStateFlow(MatchRowsState(emptyMap(), null))
    val rowsStateFlow: StateFlow<MatchRowsState> = _rowsState

    private val _resultState = MutableStateFlow(MatchingState<SolicitudMatch>())
    val resultStateFlow: StateFlow<MatchingState<SolicitudMatch>> = _resultState

    /**
     * Starts null; submitReply blocks only on true, so both null and false allow a send.
     */
    private val _sendingFlag = MutableStateFlow<Boolean?>(null)
    val sendingFlagFlow: StateFlow<Boolean?> = _sendingFlag

    /**
     * Maps an RPC failure to an error state. A missing backend function is
     * reported as a fallback without a message instead of being logged.
     */
    internal fun <T> withError(e: Exception, state: MatchingState<T>): MatchingState<T> {
        // Lowercased with Locale.ROOT so the substring checks ignore the device locale; a null
        // message becomes empty and is logged as a real error.
        val message = (e.message ?: "").lowercase(Locale.ROOT)
        val missingFunction = message.contains("pgrst202", false) ||
            message.contains("could not find the function", false) ||
            message.contains("does not exist", false)
        if (!missingFunction) {
            Log.e("Matching", "rpc error", e)
        }
        // The missing-function case carries no message, so the screen can fall back quietly
        // instead of showing this text.
        val error = if (missingFunction) null else "No pudimos calcular los resultados. Intent\u00e1 de nuevo."
        // Copy arguments are positional, so reordering MatchingState's constructor parameters
        // would silently shift these values.
        return state.copy(emptyList(), false, error, missingFunction, true)
    }

    fun loadSolicitud(solicitudId: String) {
        if (solicitudId.isBlank()) return
        viewModelScope.launch {
            MatchProvidersLoader(this@MatchingViewModel, solicitudId).run()
        }
    }

    /** Loads the "para vos" list of [usuarioId] and whether they have an active service (a [ServiceIdRow]). */
    fun load(usuarioId: String) {
        if (usuarioId.isBlank()) return
        viewModelScope.launch {
            _tieneServiciosActivos.value = runCatching {
                supabase.postgrest["services"].select(Columns.list("id")) {
                    filter {
                        eq("provider_id", usuarioId)
                        eq("is_active", true)
                    }
                    limit(1)
                }.decodeList<ServiceIdRow>().isNotEmpty()
            }.getOrNull()
            MatchingLoader(this@MatchingViewModel, usuarioId).load(this)
        }
    }

    fun retry(usuarioId: String) = load(usuarioId)

    /** The restored SearchPendingCoroutine's name for [retry]. */
    fun retryMatches(usuarioId: String) = retry(usuarioId)

    /** The home's "para hoy" card's names (HomeScreenComponents.renderHomeScreen): the marks and [load], which reads both. */
    val forToday: StateFlow<ForTodayState> get() = mForHoy
    fun loadForToday(usuarioId: String) = load(usuarioId)
    fun loadMatches(usuarioId: String) = load(usuarioId)

    companion object {
        /** The restored home callbacks' static forms (MatchingViewModelCallback, SearchMatchCoroutine): [load]. */
        @JvmStatic
        fun fetchMatches(viewModel: MatchingViewModel, usuarioId: String) = viewModel.load(usuarioId)

        /** The pull-refresh form of the same callbacks: [refresh]. */
        @JvmStatic
        fun refreshMatches(viewModel: MatchingViewModel, usuarioId: String) = viewModel.refresh(usuarioId)
    }

    /** A pull refresh: the list stays on screen while it reloads. */
    fun refresh(usuarioId: String) {
        if (usuarioId.isBlank()) return
        uiState.value = uiState.value.copy(isRefreshing = true)
        viewModelScope.launch {
            MatchingLoader(this@MatchingViewModel, usuarioId).load(this)
            uiState.value = uiState.value.copy(isRefreshing = false)
        }
    }

    /** Retries once a load has finished empty (the restored SearchPendingCoroutine's check). */
    fun refreshIfEmpty(usuarioId: String, state: MatchingState<SolicitudMatch>) {
        if (usuarioId.isNotBlank() && state.hasLoaded && state.items.isEmpty()) retry(usuarioId)
    }

    fun loadMatchesFor(solicitudId: String?) {
        // A blank id is treated the same as a null one.
        val id = if (solicitudId == null || solicitudId.isBlank()) null else solicitudId
        viewModelScope.launch {
            _resultState.value = MatchingState()
        }
    }

    /**
     * Sends a non-blank reply; ignored while a previous one is still being sent.
     */
    fun submitReply(replyText: String) {
        val text = replyText.ifBlank { null }
        // Blank replies and sends made while the flag is true are both ignored.
        if (text == null || _sendingFlag.value == true) return
        viewModelScope.launch {
            _sendingFlag.value = true
            _sendingFlag.value = false
        }
    }
}
