/*
 * Confirms the current user's side of a deal payment through the confirm_deal_payment RPC, then
 * messages the counterpart and reloads the deal. isActing is raised and the old error cleared
 * before the call, then lowered afterwards, whether the call succeeded or a caught exception set
 * actionError.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.TarjetaOnvo
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.model.Deal
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class ConfirmPaymentAction(private val viewModel: DealProcessViewModel, private val deal: Deal, private val currentUserId: String) {
    suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(isActing = true, actionError = null)
        try {
            val resultList = getSupabase().postgrest.rpc("confirm_deal_payment", buildJsonObject {
                put("p_deal_id", deal.id.lowercase())
            }).decodeAs<List<PagoRow>>()
            // An empty result or a missing flag counts as not yet both confirmed, so the
            // role-specific message is chosen instead.
            val nowBothConfirmed = resultList.firstOrNull()?.bothConfirmed == true
            val isClient = deal.effectiveClientId == currentUserId
            // A client messages the provider, and anyone else messages the client.
            val otherUserId = if (isClient) deal.effectiveProviderId else deal.effectiveClientId
            val msgBody = if (nowBothConfirmed) {
                "💳 Ambas partes confirmaron el pago — ¡trato cerrado!"
            } else if (isClient) {
                "💳 El cliente confirmó que ya pagó — falta que el proveedor confirme que lo recibió"
            } else {
                "💳 El proveedor confirmó que recibió el pago — falta la confirmación del cliente"
            }
            viewModel.sendDealMessage(currentUserId, otherUserId, msgBody, deal.serviceId, deal.solicitudId)
            viewModel.reloadDeal(deal.id)
        } catch (e: Exception) {
            // Text from avisoDeReservaViva takes precedence, and the generic retry message appears
            // only when it returns null.
            viewModel.state.value = viewModel.state.value.copy(
                actionError = TarjetaOnvo.avisoDeReservaViva(e)
                    ?: "No se pudo confirmar el pago. Intentá de nuevo."
            )
        }
        viewModel.state.value = viewModel.state.value.copy(isActing = false)
    }
}
