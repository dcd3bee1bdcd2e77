/*
 * Releases a deal's protected payment through the release_deal_escrow RPC, then notifies the other
 * party and reloads the deal. isActing is set before the session refresh and cleared at the end,
 * whether the steps succeeded or threw, with a failure's message kept in actionError.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.model.Deal
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun releaseDealEscrowAction(
    viewModel: DealProcessViewModel,
    deal: Deal,
    currentUserId: String
) {
    viewModel.uiState.value = viewModel.uiState.value.copy(isActing = true, actionError = null)
    try {
        SessionReconciler.ensureFresh()
        getSupabase().postgrest.rpc(
            "release_deal_escrow",
            buildJsonObject { put("p_deal_id", deal.id.lowercase()) }
        )
        // The counterpart is the provider when the current user is the client, and the client
        // otherwise.
        val counterpart = if (deal.effectiveClientId == currentUserId) deal.effectiveProviderId else deal.effectiveClientId
        viewModel.notifyOtherParty(
            currentUserId,
            counterpart,
            "🦐 Pago protegido liberado — trato cerrado",
            deal.serviceId,
            deal.solicitudId
        )
        // Runs only if the RPC and the notification returned without throwing.
        viewModel.reloadDeal(deal.id)
    } catch (e: Exception) {
        viewModel.uiState.value = viewModel.uiState.value.copy(actionError = viewModel.errorMessage(e))
    }
    viewModel.uiState.value = viewModel.uiState.value.copy(isActing = false)
}
