/*
 * Coroutine block that resolves the selected deal for dealKey and stage and stores it, with the
 * sinpeParaPagar result for that stage, into shared state; a blank dealKey leaves all three
 * holders unchanged.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.TratoDelPapel
import kotlinx.coroutines.CoroutineScope

class DealSelectionCoroutine(
    val dealKey: String,
    val isSinpe: Boolean,
    val alternateRef: String?,
    val stage: String,
    val agreement: String,
    val selectedDeal: MutableState<String?>,
    val previousDeals: MutableState<List<TratoDelPapel.Candidato>>,
    val sinpeState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!dealKey.isBlank()) {
            // Only a SINPE deal with no alternate reference goes through deLaBitacora, which also
            // supplies earlier candidates; in every other case previousDeals keeps its old value.
            if (isSinpe && alternateRef == null) {
                val selection = TratoDelPapel.deLaBitacora(dealKey, stage, agreement, alternateRef)
                selectedDeal.value = selection.dealId
                previousDeals.value = selection.anteriores
            } else {
                selectedDeal.value = TratoDelPapel.elegir(dealKey, stage, agreement, alternateRef)
            }
            sinpeState.value = TratoDelPapel.sinpeParaPagar(stage)
        }
    }
}
