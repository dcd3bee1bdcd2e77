package com.renvonex.app.ui.screens.solicitudes

import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

// Written from SolicitudActionFn's calls (guardarNotaAccion, finalizarAccion); in no file.

/**
 * Saves [note] as the notes of the solicitud's closing deal (the deals table's notes column, shown
 * in the chat's deal details), then runs [onDone]. Without a closing deal there is nothing to note.
 */
fun SolicitudProcessViewModel.agregarNota(solicitudId: String, onDone: () -> Unit, note: String) {
    val dealId = uiState.value.linkedDealId ?: return
    viewModelScope.launch {
        try {
            SessionReconciler.ensureFresh()
            supabase.postgrest["deals"].update({ set("notes", note.trim()) }) {
                filter { eq("id", dealId); eq("solicitud_id", solicitudId) }
            }
            onDone()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            updateState { copy(actionError = errorMessageFor(e)) }
        }
    }
}

/**
 * Confirms the work as finished with [otroUid], the other party: the viewer is the side of the
 * solicitud that [otroUid] is not, and [confirmWork] records the viewer's confirmation. Then [onDone].
 */
fun SolicitudProcessViewModel.finalizarCon(otroUid: String, onDone: () -> Unit) {
    val id = solicitudId ?: return
    val state = uiState.value
    val clientId = state.solicitud?.clientId
    val yo = (if (clientId != null && clientId.equals(otroUid, ignoreCase = true)) state.providerId else clientId) ?: return
    viewModelScope.launch {
        confirmWork(this@finalizarCon, yo, id)
        onDone()
    }
}
