/*
 * Confirms a deal's completion through a Supabase RPC, then posts a fixed notice to the deal's
 * chat through the view model.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Marca el trabajo/envío como completado y avisa en el chat. */
class ConfirmarEntregaTrato(
    private val deal: Deal,
    private val viewModel: PapelDelTratoViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        supabase.postgrest.rpc(
            "confirm_deal_completion",
            buildJsonObject { put("deal_id", deal.id.lowercase()) },
        )
        // Sent only after rpc returns; if that call throws, no chat message goes out.
        viewModel.sendMessage(deal, "\ud83d\udce6 Se marc\u00f3 el trabajo como entregado")
    }
}
