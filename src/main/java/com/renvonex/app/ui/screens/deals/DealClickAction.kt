/*
 * Runs the confirm action of a deal dialog and picks one of two paths by kind. A kind of 0 rejects
 * a pending deal on the viewer's behalf, and any other value cancels the deal. The object is
 * itself a no-argument function, so it can be passed straight in as a click handler. Both paths
 * read the deal from the view model's current UI state and start their network call in the view
 * model's scope.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.cancelarElTrato
import kotlinx.coroutines.launch

/**
 * Acciones de confirmación del diálogo de un trato. Con [kind] 0 actúa la
 * contraparte sobre un trato pendiente; con cualquier otro valor se cancela el trato.
 */
internal class DealClickAction(
    private val viewModel: DealProcessViewModel,
    private val myUid: String,
    private val showDialog: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The dialog closes first, so it goes away even when the checks below leave
                // nothing to do.
                showDialog.value = false
                val deal = viewModel.uiState.value.deal
                if (deal != null) {
                    // Only the other party may reject, and only while the deal is pending. This
                    // creator check compares the ids exactly, while the cancel path below ignores
                    // case.
                    if (deal.createdBy != myUid && deal.isPending) {
                        viewModel.viewModelScope.launch {
                            viewModel.rejectDeal(deal, myUid)
                        }
                    }
                }
            }

            else -> {
                showDialog.value = false
                val uiState = viewModel.uiState
                val deal = uiState.value.deal
                if (deal != null) {
                    // Un trato pendiente solo lo puede cancelar quien lo creó.
                    if (!deal.isPending || deal.createdBy.equals(myUid, ignoreCase = true)) {
                        // Once the provider has marked the deal delivered, cancelling is refused
                        // and the message is written into actionError, so no call is started.
                        if (deal.providerDelivered()) {
                            uiState.value = uiState.value.copy(
                                actionError = "No se puede cancelar: el proveedor ya marcó entregado. Reportá una disputa si hay un problema."
                            )
                        } else {
                            val isViewerClient = deal.effectiveClientId.equals(myUid, ignoreCase = true)
                            // The client role comes from the deal itself, while the provider role
                            // is asked of the view model. Both flags go to the cancel call.
                            val isViewerProvider = viewModel.isViewerProvider(myUid)
                            viewModel.viewModelScope.launch {
                                viewModel.cancelarElTrato(deal, myUid, isViewerClient, isViewerProvider)
                            }
                        }
                    }
                }
            }
        }
    }
}
