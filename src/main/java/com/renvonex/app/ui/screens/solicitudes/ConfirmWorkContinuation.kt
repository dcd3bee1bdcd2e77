package com.renvonex.app.ui.screens.solicitudes

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun confirmWork(
    viewModel: SolicitudProcessViewModel,
    userId: String,
    solicitudId: String
) {
    val state = viewModel._uiState
    state.value = state.value.copy(isLoading = true, actionError = null)
    try {
        SessionReconciler.ensureFresh()
        // El id se manda en minúsculas al RPC.
        val normalizedId = solicitudId.lowercase()
        // confirm_work_completion registra la confirmación propia y devuelve
        // si ambas partes ya confirmaron.
        val confirmResp = supabase.postgrest.rpc(
            "confirm_work_completion",
            buildJsonObject { put("sol_id", normalizedId) }
        )
        // An empty result counts as not yet confirmed by both.
        val bothDone = confirmResp.decodeList<ConfirmRow>().firstOrNull()?.bothConfirmed ?: false
        val otherParty = viewModel.otherPartyId(userId)
        if (otherParty != null) {
            // Any user who is not the client, including when solicitud is null, is labelled as the
            // provider.
            val role = if (state.value.solicitud?.clientId == userId) "El cliente" else "El proveedor"
            val msg = if (bothDone)
                "🎉 ¡Trabajo completado por ambas partes!"
            else
                "✅ $role confirmó el trabajo como completado — confirmá vos para cerrar el trato"
            viewModel.run {
                sendMessage(userId, otherParty, msg)
            }
        }
        // Only the client gets the cleanup prompt once both parties confirmed.
        if (bothDone) {
            val isClient = state.value.solicitud?.clientId == userId
            if (isClient) {
                state.value = state.value.copy(showCompletionCleanup = true)
            }
        }
    } catch (e: Exception) {
        state.value = state.value.copy(actionError = "No se pudo confirmar el trabajo. Intentá de nuevo.")
    }
    // Loading is cleared and messages refreshed on both paths, so the chat shows any message
    // already sent.
    state.value = state.value.copy(isLoading = false)
    viewModel.refreshMessages(userId)
}

/**
 * [confirmWork] in the form ViewModelLaunchCallback launches it: the view model, the restored continuation
 * slot (always null there), the solicitud's id and the user's id read from the view model.
 */
class ConfirmWorkContinuation(
    private val viewModel: SolicitudProcessViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val solicitudId: String,
    private val userId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = confirmWork(viewModel, userId, solicitudId)
}
