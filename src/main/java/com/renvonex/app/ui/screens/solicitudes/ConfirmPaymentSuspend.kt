package com.renvonex.app.ui.screens.solicitudes

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// ─────────────────────────────────────────────────────────────────────────────
// Acciones del viewModel
// ─────────────────────────────────────────────────────────────────────────────

/**
 * Marca que tu parte ya pagó (o recibió el pago) y avisa a la otra parte.
 */
internal suspend fun SolicitudProcessViewModel.confirmPayment(clientId: String, solicitudId: String) {
    /**
     * Clears any earlier error and flags the action as running before the network call.
     */
    mutableState.value = mutableState.value.copy(isActing = true, actionError = null)
    try {
        SessionReconciler.ensureFresh()
        val result: PagoRow? = supabase.postgrest.rpc(
            function = "confirm_solicitud_payment",
            parameters = buildJsonObject { put("p_sol_id", solicitudId.lowercase()) },
        ).decodeList<PagoRow>().firstOrNull()
        // A missing row counts as not confirmed by both.
        val both = result?.bothConfirmed == true
        // El rol (cliente o proveedor) se toma de la solicitud ya cargada en el estado.
        val sol = mutableState.value.solicitud
        // With no solicitud loaded, sol?.clientId is null, so the caller is treated as the
        // provider.
        val amClient = sol?.clientId == clientId
        val message = when {
            both -> "💳 Ambas partes confirmaron el pago — el trabajo quedó cerrado"
            amClient -> "💳 El cliente confirmó que ya pagó"
            else -> "💳 El proveedor confirmó que recibió el pago"
        }
        otherPartyId(clientId)?.let { otherId -> sendMessage(senderId = clientId, receiverId = otherId, text = message) }
    } catch (e: Exception) {
        mutableState.value = mutableState.value.copy(actionError = "No se pudo confirmar el pago. Intentá de nuevo.")
    }
    /**
     * Runs after success and after a caught exception, so isActing is reset and reload runs either
     * way.
     */
    mutableState.value = mutableState.value.copy(isActing = false)
    refreshMessages(clientId)
}

/**
 * [confirmPayment] in the form ViewModelLaunchCallback launches it: the view model, the restored continuation
 * slot (always null there), the solicitud's id and the user's id read from the view model.
 */
class ConfirmPaymentSuspend(
    private val viewModel: SolicitudProcessViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val solicitudId: String,
    private val userId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.confirmPayment(userId, solicitudId)
}
