package com.renvonex.app.ui.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The ✕ of the "Se busca en tu zona" card (ScreenContentLambda variant 0): takes [oportunidad] out of the
 * pager's [items] and dismisses the demand card on the server (DismissDemandCardAction, rpc dismiss_demand_card).
 * [pagerState] is the pager the list feeds; its page count follows the list.
 */
class DismissOportunidadAction(
    private val oportunidad: Oportunidad,
    private val scope: CoroutineScope,
    private val items: MutableState<*>,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val list = items as MutableState<List<Oportunidad>>
        list.value = list.value.filter { it.id != oportunidad.id }
        scope.launch { DismissDemandCardAction(oportunidad.id) }
    }
}
