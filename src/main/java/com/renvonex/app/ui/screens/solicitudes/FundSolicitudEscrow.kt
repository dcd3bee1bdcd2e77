package com.renvonex.app.ui.screens.solicitudes

import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// El cliente protege el pago (escrow). El trato SIGUE IGUAL (la misma
// solicitud/oferta/chat de siempre); esto solo agrega "proteger el pago"
// SOBRE el trato ya acordado. Si la Billetera esta apagada en la config remota:
// aviso claro y NADA roto (el trato/chat siguen de primera clase).
suspend fun SolicitudProcessViewModel.fundSolicitudEscrow(chatId: String, solicitudId: String) {
    mutableState.value = mutableState.value.copy(isLoading = true, actionError = null)
    try {
        com.renvonex.app.data.RemoteConfig.ensureLoaded()
        // Remote config is loaded first, so a disabled wallet stops here before any server call.
        // This return clears loading itself and skips the message refresh.
        if (!com.renvonex.app.data.RemoteConfig.state.value.billeteraProtege) {
            mutableState.value = mutableState.value.copy(isLoading = false, actionError = "Proteger el pago con la Billetera Camarón ya no está disponible. El trato sigue igual y lo pueden pagar por fuera.")
            return
        }
        com.renvonex.app.data.SessionReconciler.ensureFresh()
        supabase.postgrest.rpc("fund_solicitud_escrow", buildJsonObject {
            put("p_sol_id", solicitudId.lowercase())
        })
        // Aviso al chat (transparencia; la app lo muestra como evento).
        val monto = mutableState.value.solicitud?.budget ?: 0
        // The amount comes from local state, not from the RPC result; a missing solicitud shows 0.
        // No notice is sent if no other party is found.
        otherPartyId(chatId)?.let { other ->
            sendMessage(
                chatId,
                other,
                "🦐 Pago protegido: ${com.renvonex.app.data.model.formatCRC(monto)} retenidos en la Billetera Camarón. Se liberan al proveedor cuando el cliente confirme que recibió lo acordado. Si se cancela, se devuelven."
            )
        }
    } catch (e: Exception) {
        // A failed RPC skips the chat notice.
        mutableState.value = mutableState.value.copy(actionError = errorMessageFor(e))
    }
    // Reached after both success and a caught failure.
    mutableState.value = mutableState.value.copy(isLoading = false)
    refreshMessages(chatId)
}

/**
 * [fundSolicitudEscrow] in the form ViewModelLaunchCallback launches it: the view model, the restored continuation
 * slot (always null there), the solicitud's id and the user's id read from the view model.
 */
class FundSolicitudEscrow(
    private val viewModel: SolicitudProcessViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val solicitudId: String,
    private val userId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fundSolicitudEscrow(userId, solicitudId)
}
