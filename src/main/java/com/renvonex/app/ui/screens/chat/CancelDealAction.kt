/*
 * Cancels a deal through the cancel_deal Postgrest RPC and turns the returned status into a chat
 * message or a screen error. The class is itself a suspend lambda, so callers run it as a
 * coroutine action, and every message goes out through the view model's static sendMessage with
 * the same deal.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.remoteString
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Locale

class CancelDealAction(
    private val isRequester: Boolean,
    private val viewModel: PapelDelTratoViewModel,
    private val deal: Deal
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The id is lowercased with Locale.ROOT so the parameter does not change with the device
        // locale.
        val result = supabase.postgrest.rpc(
            "cancel_deal",
            buildJsonObject { put("p_deal_id", deal.id.lowercase(Locale.ROOT)) }
        )
        // The RPC answers with a status string describing what happened to the deal.
        val status = result.decodeAs<String>()
        if ("requested" == status) {
            PapelDelTratoViewModel.sendMessage(deal, viewModel,
                "🟡 Se pidió terminar el trato de común acuerdo.")
        } else if ("cancelled" == status && isRequester) {
            val msg = if (viewModel.state.value.solicitudConPlata)
                "❌ El trato fue cancelado. El pago protegido de la solicitud sigue retenido — se resuelve desde el proceso de la solicitud."
            else
                "❌ El trato fue cancelado"
            PapelDelTratoViewModel.sendMessage(deal, viewModel, msg)
        } else if ("cancelled" == status) {
            PapelDelTratoViewModel.sendMessage(deal, viewModel, "🚫 Acuerdo cancelado")
        } else if ("already_requested" == status) {
            viewModel.state.value = viewModel.state.value.copy(
                error = remoteString(
                    "Ya pediste terminarlo. Esperando que la otra parte acepte.",
                    "Ya pediste terminarlo. Esperando que la otra parte acepte."))
        }
    }
}
