/*
 * A function object that maps an integer action code to one deal operation on the host's view
 * model, so a single callback class can serve several controls. Codes 1, 2, 4, 5 and 6 first read
 * the current deal from the view model's state and do nothing when it is null. The other codes
 * drop the pending photo, refresh, clear the error or send a payment-method message.
 */
package com.renvonex.app.ui.screens.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DealActionCallback(
    private val host: DealUiState,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        // Any code other than 0 to 8, negative ones included, falls to the final branch, which
        // sends "por_fuera" with a fixed message text.
        when (action) {
            0 -> host.viewModel.clearPendingPhoto()
            1 -> {
                val viewModel = host.viewModel
                val state = viewModel.mutableState
                val deal = state.value.deal
                // Payment is confirmed when no solicitud is linked, or when the solicitud is known
                // to carry no money. An uncertain money state blocks it.
                if (deal != null && (deal.solicitudId == null || !state.value.solicitudConPlata && !state.value.solicitudPlataIncierta)) {
                    viewModel.runAction(ConfirmDealPaymentAction(deal))
                }
            }
            2 -> {
                val viewModel = host.viewModel
                val state = viewModel.mutableState
                val deal = state.value.deal
                // Skipped while a nudge is already in progress. The send is launched in the view
                // model's scope, so invoke returns without waiting for it.
                if (deal != null && !state.value.isNudging) {
                    viewModel.viewModelScope.launch { sendNudgeCoroutine(deal, viewModel) }
                }
            }
            3 -> host.viewModel.refresh()
            4 -> {
                val viewModel = host.viewModel
                val deal = viewModel.mutableState.value.deal
                if (deal != null) {
                    viewModel.runAction(ConfirmCreatorAcceptanceAction(deal, viewModel))
                }
            }
            5 -> {
                val viewModel = host.viewModel
                val deal = viewModel.mutableState.value.deal
                // Delivery is also refused when checkArrivalBlocked returns true.
                if (deal != null && !viewModel.checkArrivalBlocked()) {
                    viewModel.runAction(ConfirmarEntregaTrato(deal, viewModel))
                }
            }
            6 -> {
                val viewModel = host.viewModel
                val deal = viewModel.mutableState.value.deal
                if (deal != null) {
                    viewModel.runAction(CancelDealAction(true, viewModel, deal))
                }
            }
            7 -> {
                val state = host.viewModel.mutableState
                // Dismisses the error by replacing the state with a copy whose error is null.
                state.value = state.value.copy(error = null)
            }
            8 -> {
                val ui = host
                val turno = ui.participant.turno
                // A pagoProtegido equal to "pedido" sends "por_fuera". Any other value, or a null
                // turno, sends "tarjeta".
                val s = if (turno?.pagoProtegido == "pedido") "por_fuera" else "tarjeta"
                ui.viewModel.sendActionMessage(s, null, null, "El cliente")
            }
            else -> host.viewModel.sendActionMessage(
                "por_fuera",
                "\ud83e\udd1d %@ eligi\u00f3 pagar por fuera (SINPE o efectivo).",
                null,
                "El cliente"
            )
        }
    }
}
