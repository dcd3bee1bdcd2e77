/*
 * Rejects a deal through the reject_deal RPC, then messages the deal's creator and reloads the
 * deal. isActing is set before the call and cleared after success or a caught failure, and
 * actionError is reset at the start.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.remoteString
import com.renvonex.app.data.supabase
import home.RuntimeHelpers
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

public suspend fun DealProcessViewModel.rejectDealCoroutine(deal: Deal, actorId: String) {
    state.value = state.value.copy(isActing = true, actionError = null)
    try {
        supabase.postgrest.rpc("reject_deal", buildJsonObject {
            // The RPC gets the deal id in lowercase.
            put("p_deal_id", deal.id.lowercase())
        })
        // Runs only after the RPC returns without throwing.
        sendDealMessage(actorId, deal.createdBy, "❌ Propuesta rechazada", deal.serviceId, deal.solicitudId)
        reloadDeal(deal.id)
    } catch (e: Exception) {
        // A deal that is no longer pending gets its own message and a reload;
        // any other failure gets a generic message.
        state.value = state.value.copy(actionError = if (RuntimeHelpers.isDealNotPending(e)) remoteString("Esta propuesta ya no está esperando respuesta.", "Esta propuesta ya no está esperando respuesta.") else "No se pudo rechazar el trato. Intentá de nuevo.")
        // Only the not-pending case reloads the deal; other failures leave it as it was.
        if (RuntimeHelpers.isDealNotPending(e)) reloadDeal(deal.id)
    }
    state.value = state.value.copy(isActing = false)
}
