/*
 * Releases a solicitud's escrow through a Supabase RPC, then posts a confirmation chat message to
 * the other party, tracking progress and errors in the view model's UI state. Before the call the
 * state is set to acting with no error. Afterwards acting is cleared and messages are refreshed
 * whether or not the call succeeded. A wrapper class exposes the function as a suspend block for a
 * coroutine launcher.
 */
package com.renvonex.app.ui.screens.solicitudes

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.model.formatCRC
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Locale

private suspend fun releaseEscrow(
    viewModel: SolicitudProcessViewModel,
    solicitudId: String,
    rawSolicitudId: String,
) {
    val mutableState = viewModel._uiState
    mutableState.value = mutableState.value.copy(isActing = true, actionError = null)
    try {
        // Refresh the session before calling the RPC.
        SessionReconciler.ensureFresh()
        val client = supabase
        client.postgrest.rpc(
            "release_solicitud_escrow",
            buildJsonObject {
                // The id is lower-cased with the root locale, so the result does not depend on the
                // device language.
                put("p_sol_id", rawSolicitudId.lowercase(Locale.ROOT))
            },
        )
        // Send confirmation message
        val amount = mutableState.value.solicitud?.let { it.escrowAmount ?: it.budget } ?: 0
        val otherId = viewModel.otherPartyId(solicitudId)
        if (otherId != null) {
            viewModel.sendMessage(
                solicitudId,
                otherId,
                "✅ Fondos liberados: ${formatCRC(amount)} enviados. ¡Trabajo cerrado!",
            )
        }
    } catch (e: Exception) {
        // An exception from any step, including the message send, is stored as a display error. In
        // that case the RPC may already have succeeded.
        mutableState.value = mutableState.value.copy(actionError = viewModel.errorMessageFor(e))
    }
    mutableState.value = mutableState.value.copy(isActing = false)
    viewModel.refreshMessages(solicitudId)
}

/**
 * [releaseEscrow] in the form ViewModelLaunchCallback launches it: the view model, the restored continuation
 * slot (always null there), the solicitud's id and the user's id read from the view model.
 */
class ReleaseEscrowTask(
    private val viewModel: SolicitudProcessViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val solicitudId: String,
    private val userId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = releaseEscrow(viewModel, userId, solicitudId)
}
