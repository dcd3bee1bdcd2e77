/*
 * Routes ON_RESUME lifecycle events to one of four refresh actions picked by an integer type, with
 * two untyped targets that are cast for that type when the event arrives. Other events are
 * ignored, and a type outside 0–3 does nothing. Targets of the wrong kind fail with a
 * ClassCastException on resume, not at construction.
 */
package com.renvonex.app.ui.screens.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.renvonex.app.data.PagoListo
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.MyDealsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LifecycleObserverAdapter(
    private val type: Int,
    private val targetA: Any,
    private val targetB: Any,
) : LifecycleEventObserver {
    /**
     * Type 1 takes the scope as targetA and the deal's UI state as targetB.
     */
    constructor(papel: DealUiState, scope: CoroutineScope) : this(1, scope, papel)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(type) {
            0 -> if (event == Lifecycle.Event.ON_RESUME) {
                (targetA as CoroutineScope).launch(block = ChatLoadEffect(targetB as ChatSession, 0))
            }
            1 -> if (event == Lifecycle.Event.ON_RESUME) {
                val papleta = targetB as DealUiState
                val alta = targetA as CoroutineScope
                // The view model is refreshed only when alVolverAlPapel returns false for this
                // deal.
                if (!PagoListo.alVolverAlPapel(papleta.deal.id, alta)) papleta.viewModel.refresh()
            }
            2 -> if (event == Lifecycle.Event.ON_RESUME) (targetA as DealProcessViewModel).loadDeal(targetB as String)
            // An empty user string skips the load.
            3 -> if (event == Lifecycle.Event.ON_RESUME && (targetA as String).isNotEmpty()) (targetB as MyDealsViewModel).loadDeals(targetA as String)
        }
    }
}
