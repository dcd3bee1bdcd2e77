/*
 * Calls the cancel_deal RPC for a deal and, unless the reply reports a cancellation request, posts
 * a withdrawal message to the chat.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import java.util.Locale
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun cancelDealContinuation(deal: Deal, viewModel: PapelDelTratoViewModel) {
    val rtaDecision = supabase.postgrest.rpc(
        function = "cancel_deal",
        parameters = buildJsonObject { put("p_deal_id", deal.id.lowercase(Locale.ROOT)) },
    ).decodeAs<String>()
    // Any other reply, including an unexpected string, is treated as a direct withdrawal.
    if (rtaDecision != "requested" && rtaDecision != "already_requested") {
        viewModel.sendMessage(deal, "↩️ Propuesta retirada")
    }
}
