/*
 * Requests a revision of a deal. It inserts a message carrying the trimmed note to the other
 * party, then calls the request_deal_revision RPC. Unless the RPC reports already_requested, it
 * posts a status message. Errors are not caught, so a failed insert stops the job before the RPC
 * runs.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class RequestDealRevisionJob(
    private val deal: Deal,
    private val viewModel: PapelDelTratoViewModel,
    private val note: String,
) {
    suspend fun run() {
        // The current user counts as the client when the ids match ignoring case. Anyone else gets
        // the client as receiver.
        val isUserClient = deal.effectiveClientId.equals(viewModel.userId, ignoreCase = true)
        val otherId = if (isUserClient) deal.effectiveProviderId else deal.effectiveClientId

        supabase.postgrest["messages"].insert(
            buildList {
                add(
                    buildJsonObject {
                        put("sender_id", viewModel.userId.lowercase())
                        put("receiver_id", otherId.lowercase())
                        put("content", "Para corregir: ${note.trim()}")
                        put("is_read", false)
                        if (deal.serviceId != null) put("service_id", deal.serviceId.lowercase())
                        if (deal.solicitudId != null) put("solicitud_id", deal.solicitudId.lowercase())
                    },
                )
            },
        )

        val result = supabase.postgrest.rpc(
            "request_deal_revision",
            buildJsonObject { put("p_deal_id", deal.id.lowercase()) },
        )
        val status = result.decodeAs<String>()
        if (status != "already_requested") {
            PapelDelTratoViewModel.sendMessage(deal, viewModel, "🔄 Revisión solicitada — el trabajo vuelve a estar en progreso")
        }
    }
}
