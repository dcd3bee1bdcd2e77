/*
 * Asks the backend to cancel a deal through the "cancel_deal" Postgrest RPC and turns its text
 * reply into user feedback. PagoProtegido.alCancelarSolo maps the reply to an optional info key
 * and an optional error key, and both may be acted on in one call.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.PagoProtegido
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.remoteString
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Locale

suspend fun UserActionsRow(
    deal: Deal,
    viewModel: PapelDelTratoViewModel,
) {
    val rpc = supabase.postgrest.rpc(
        "cancel_deal",
        buildJsonObject { put("p_deal_id", deal.id.lowercase(Locale.ROOT)) },
    )
    val text = rpc.decodeAs<String>()
    // First key is posted to the deal, second one is shown in the screen state
    val (infoKey, errorKey) = PagoProtegido.alCancelarSolo(text)
    if (infoKey != null) {
        PapelDelTratoViewModel.sendMessage(
            deal,
            viewModel,
            remoteString(infoKey, infoKey),
        )
    }
    if (errorKey != null) {
        // Any "%@" placeholder in the resolved error text becomes the view model's
        // defaultCounterpartName before the copied state replaces the current one.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            error = remoteString(
                errorKey,
                errorKey,
            ).replace("%@", viewModel.defaultCounterpartName),
        )
    }
}
