/*
 * Loads a pair's signed deals and their turns, then publishes the ids of paused turns, all turns
 * and the deals into three Compose states. When disabled or given a blank pairId it returns
 * without writing any state.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.PagoProtegido
import com.renvonex.app.data.TratoDelPapel
import com.renvonex.app.data.Turno
import com.renvonex.app.data.TurnoDelTrato
import com.renvonex.app.data.model.Deal

class DealsPausedLoader(
    private val enabled: Boolean,
    private val pairId: String,
    private val userId: String,
    private val pausedIdsState: MutableState<Set<String>>,
    private val pausedDealsState: MutableState<List<Turno>>,
    private val dealsState: MutableState<List<Deal>>,
) {
    suspend fun load() {
        if (enabled) {
            if (!pairId.isBlank()) {
                val deals = TratoDelPapel.firmadosDelPar(pairId, userId)
                // The turn lookup is keyed by the fetched deal ids, and the keys of the filtered
                // map become pausedIds.
                val porQuinientos = TurnoDelTrato.porLote(deals.map { it.id }, pairId)
                // Only turns that understand the payment contribute their payment state.
                pausedIdsState.value =
                    porQuinientos.filterValues { fila ->
                        PagoProtegido.enPausa(if (fila.entiendeElPago) fila.delPago() else null)
                    }.keys
                // Writes go in order: paused ids, then turns, then deals.
                pausedDealsState.value = porQuinientos.values.toList()
                dealsState.value = deals
            }
        }
    }
}
