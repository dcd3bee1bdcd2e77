/*
 * Sends one PostgREST RPC for a single deal when invoked, with the deal id as the only parameter.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase

import io.github.jan.supabase.postgrest.postgrest

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// Confirms the payment of a deal through the "confirm_deal_payment" RPC.
class ConfirmDealPaymentAction(private val deal: Deal) : suspend () -> Unit {

    override suspend fun invoke() {
        val params = buildJsonObject {
            // The id is lowercased before sending, so the server receives the lowercase form of
            // the id.
            put("p_deal_id", deal.id.lowercase())
        }
        supabase.postgrest.rpc("confirm_deal_payment", params)
    }
}
