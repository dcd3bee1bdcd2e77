/*
 * Renders one lazy-list row from a shared list by index, choosing by mode between a bottom-bar
 * label entry and a cromo card; context and callback are cast to whatever the chosen branch needs.
 */
package com.renvonex.app.ui.screens.home

import actions.CallbackAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.ui.screens.red.barrio.CromoClickAction
import com.renvonex.app.ui.screens.red.barrio.CromoItem
import com.renvonex.app.ui.screens.red.barrio.TurnoScheduler

class LazyItemContent(
    private val items: List<Any?>,
    private val ignoreSelection: Boolean,
    private val context: Any?,
    private val callback: Function<*>,
    private val mode: Int
) {

    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (mode) {
            0 -> {
                val onSelect = callback as Function2<*, *, *>
                val label = items[index] as String
                // A label is selected only when selection is not ignored and it equals context, so
                // a null context selects nothing.
                val selected = !ignoreSelection && context as String? == label
                // Keying remember on the callback and the item rebuilds the click wrapper only
                // when one of them changes, not on each recomposition.
                val onClick = remember(onSelect, label) { CallbackAction(7, onSelect, label) }
                BottomBar(label, selected, onClick)
            }
            else -> {
                val onSelect = callback as Function1<*, *>
                val cromo = items[index] as RedSaberes.CromoDibujado
                val scheduler = context as TurnoScheduler
                val onClick = remember(onSelect, cromo) { CromoClickAction(onSelect, cromo) }
                // In this branch ignoreSelection is passed straight to CromoItem together with the
                // scheduler and the row index.
                CromoItem(cromo, ignoreSelection, scheduler, index, onClick)
            }
        }
    }
}
