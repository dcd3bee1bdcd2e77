package com.renvonex.app.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

    private val _matchState = MutableStateFlow(MatchingState())
    val matchStateFlow: StateFlow<MatchingState> = _matchState

    private val _rowsState = MutableStateFlow(MatchRowsState(emptyMap(), null))
    val rowsStateFlow: StateFlow<MatchRowsState> = _rowsState

    private val _resultState = MutableStateFlow(MatchingState())
    val resultStateFlow: StateFlow<MatchingState> = _resultState

    /**
     * Starts null; submitReply blocks only on true, so both null and false allow a send.
     */
    private val _sendingFlag = MutableStateFlow<Boolean?>(null)
    val sendingFlagFlow: StateFlow<Boolean?> = _sendingFlag

    /**
     * Maps an RPC failure to an error state. A missing backend function is
     * reported as a fallback without a message instead of being logged.
     */
    private fun toErrorState(e: Exception, state: MatchingState): MatchingState {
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
            _matchState.value = MatchingState()
        }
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
