/*
 * Submits a payment choice for a deal, and when the result is "ok" sends a chat message built from
 * a remote template and the user's first name. Any other result, or a null template key, sends
 * nothing.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.PagoProtegido
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.remoteString

private suspend fun PaymentCheckCoroutine(
    deal: Deal,
    choice: String,
    templateKey: String?,
    viewModel: PapelDelTratoViewModel,
    userId: String,
    fallbackName: String,
) {
    val estado = PagoProtegido.elegir(deal.id, choice)
    when (estado) {
        "ok" -> {
            val plantilla = templateKey ?: return
            val base = remoteString(plantilla, plantilla)
            val nombre = viewModel.fetchFirstName(userId) ?: fallbackName
            // The template's %@ placeholder takes the name
            viewModel.sendDealMessage(deal, base.replace("%@", nombre, false))
        }
    }
}
