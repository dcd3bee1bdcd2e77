/*
 * Turns one deal-screen action into a no-argument callback, and the variant given at construction
 * picks which view-model operation invoke runs. The accept, complete and agreement branches read
 * the deal from the view model's state first. They then check the current user against it and
 * either write an error into that state, call nudge, or launch the work in viewModelScope, so
 * invoke returns without waiting for it.
 */
package com.renvonex.app.ui.screens.deals

import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.PagoProtegido
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.viewmodel.acceptDealProcess
import com.renvonex.app.viewmodel.confirmDealAgreement
import com.renvonex.app.viewmodel.DealCompletionJob
import com.renvonex.app.viewmodel.DealProcessViewModel
import kotlinx.coroutines.launch

/**
 * Variant 0 confirms the payment, 1 accepts, 2 completes, and any other confirms the
 * agreement. Variants 1–3 return quietly when no deal is loaded.
 */
class DealActionLambda(val viewModel: DealProcessViewModel, val currentUserId: String, val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> viewModel.confirmPayment(currentUserId)
            1 -> {
                val state = viewModel.state.value
                val deal = state.deal ?: return
                // Solo la otra parte acepta, y solo mientras el trato está pendiente.
                if (deal.createdBy != currentUserId && deal.isPending) {
                    // Acceptance goes ahead only when firmaEnElPapel returns false. Its first
                    // argument is whether this user is the deal's effective client, and its last
                    // is whether the turn marks the payment as understood, with a null turn
                    // counted as false.
                    if (!PagoProtegido.firmaEnElPapel(
                            deal.effectiveClientId == currentUserId,
                            false,
                            true,
                            state.turno?.entiendeElPago == true,
                        )
                    ) {
                        // Launching in viewModelScope lets the accept outlive this click handler,
                        // and the job is cancelled when the view model is cleared.
                        viewModel.viewModelScope.launch { acceptDealProcess(viewModel, deal, currentUserId) }
                    }
                }
            }
            2 -> {
                val state = viewModel.state.value
                val deal = state.deal ?: return
                // A blocked nudge takes precedence over the arrival check: while isNudgeBlocked is
                // true, this branch only calls nudge.
                if (viewModel.isNudgeBlocked()) {
                    viewModel.nudge()
                } else if (PasoLlegue.frenaHitosYEntrega(state.turno)) {
                    viewModel.state.value = state.copy(actionError = "Primero avisá que llegaste.")
                } else {
                    viewModel.viewModelScope.launch(block = DealCompletionJob(deal, viewModel, null, currentUserId))
                }
            }
            else -> {
                // The accept branch requires the other party and this one requires the creator, so
                // for a given deal a user can reach only one of the two.
                val deal = viewModel.state.value.deal ?: return
                // Solo quien creó el trato.
                if (deal.createdBy == currentUserId) {
                    viewModel.viewModelScope.launch { viewModel.confirmDealAgreement(deal, currentUserId) }
                }
            }
        }
    }
}
