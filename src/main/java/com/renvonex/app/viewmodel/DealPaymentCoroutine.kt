/*
 * Captures a deal's payment, reloads the deal, then clears the acting flag and shows the capture's
 * message.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.TarjetaOnvo
import com.renvonex.app.data.model.Deal

internal suspend fun DealPaymentCoroutine(viewModel: DealProcessViewModel, deal: Deal) {
    viewModel.state.value = viewModel.state.value.copy(isActing = true, actionError = null)
    val cobro = TarjetaOnvo.capturar(deal.id)
    viewModel.reloadDeal(deal.id)
    // The message reads the reloaded deal; if there is no deal, escrow counts as live and payment
    // as unconfirmed.
    viewModel.state.value = viewModel.state.value.copy(isActing = false, actionError = TarjetaOnvo.mensajeDelCobro(cobro, viewModel.state.value.deal?.escrowVivo ?: true, viewModel.state.value.deal?.paymentConfirmed == true))
}
