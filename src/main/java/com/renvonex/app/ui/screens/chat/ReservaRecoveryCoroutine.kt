/*
 * Re-reads a reservation as a suspend step when it is enabled and the query matches. It clears
 * PagoListo.mandadoDeVuelta and opens the dialog through visibleState. It then fetches with
 * SytetoTarjetaRed.releer(keyword) and gives the result to handleReservationResult before it
 * closes the dialog.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.SytetoTarjetaRed
import com.renvonex.app.data.PagoListo
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class ReservaRecoveryCoroutine(
    private val enabled: Boolean,
    private val keyword: String,
    private val queryState: MutableState<String>,
    private val visibleState: MutableState<Boolean>,
    private val onSuccess: () -> Unit,
    private val onResult: (String) -> Unit,
    private val dirtyState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the keyword is lowercased, so query "abc" matches keyword "ABC", but query "ABC"
        // does not.
        if (!enabled || queryState.value != keyword.lowercase()) return
        PagoListo.mandadoDeVuelta.value = null
        PaymentComposables.setDialogOpen(visibleState, true)
        val result = SytetoTarjetaRed.releer(keyword)
        handleReservationResult(keyword, onSuccess, onResult, dirtyState, errorState, loadingState, result)
        PaymentComposables.setDialogOpen(visibleState, false)
    }
}
