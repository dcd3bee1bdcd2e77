package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.ComprobanteDeSinpe
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.remoteString
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Cierra el pago del trato: sin escrow vivo (o pagado con tarjeta) se cobra por SINPE,
 * adjuntando el comprobante si hay uno; con escrow vivo se libera por RPC y se avisa en el chat.
 */
internal suspend fun releaseEscrowAction(
    deal: Deal,
    papelDelTratoViewModel: PapelDelTratoViewModel,
    paidName: String
) {
    // A card payment takes the SINPE path even when the escrow is live. Only a live escrow not
    // paid by card goes to the RPC.
    if (!deal.escrowVivo || deal.pagadaConTarjeta) {
        // La foto del comprobante solo viaja con el módulo activo y un comprobante elegido.
        val fotoAdjunta = if (
            RemoteConfig.state.value.comprobanteSinpe && papelDelTratoViewModel.uiState.value.comprobanteElegido != null
        ) papelDelTratoViewModel.pendingPhotoBytes else null
        // The pending-photo flag is raised before the charge and lowered in the finally block, so
        // it drops even if cobrar throws.
        papelDelTratoViewModel.uiState.value =
            papelDelTratoViewModel.uiState.value.copy(subiendoComprobante = fotoAdjunta != null)
        val resultado = try {
            ComprobanteDeSinpe.cobrar(
                ComprobanteDeSinpe.Supabase,
                fotoAdjunta?.let { bytes -> suspend { bytes } },
                deal.id,
                papelDelTratoViewModel.userId,
                { papelDelTratoViewModel.rememberUndoableEndsAt(it) },
                { ConfirmDealPaymentCall(deal).invoke() }
            )
        } finally {
            papelDelTratoViewModel.uiState.value =
                papelDelTratoViewModel.uiState.value.copy(subiendoComprobante = false)
        }
        // Si el comprobante no se pudo subir, se avisa para que se adjunte aparte.
        papelDelTratoViewModel.uiState.value = papelDelTratoViewModel.uiState.value.copy(
            avisoComprobante = when (resultado) {
                is ComprobanteDeSinpe.Resultado.Fallo -> remoteString(
                    "El pago quedó registrado, pero el comprobante no se pudo subir. Podés adjuntarlo abajo.",
                    "El pago quedó registrado, pero el comprobante no se pudo subir. Podés adjuntarlo abajo."
                )
                else -> null
            }
        )
        // The receipt is reloaded after the warning is set, whether or not the upload failed.
        papelDelTratoViewModel.cargarComprobante(deal)
    } else {
        val rpcParams = buildJsonObject {
            put("p_deal_id", deal.id.lowercase())
        }
        // The chat message is posted only after the RPC returns. If the call throws, nothing is
        // sent.
        supabase.postgrest.rpc("release_deal_escrow", rpcParams)
        PapelDelTratoViewModel.sendMessage(
            deal = deal,
            papelDelTratoViewModel = papelDelTratoViewModel,
            content = "✅ Pago liberado. Ya está en la billetera de " +
                "${paidName.ifBlank { "el proveedor" }}. ¡Trato cerrado!"
        )
    }
}
