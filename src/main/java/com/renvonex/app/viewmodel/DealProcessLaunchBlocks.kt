package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.Deal
import kotlinx.coroutines.CoroutineScope

// The deal screen's completion button (c0.i_2 kind 13) launches these in the view model's scope, in their compiled
// form (the arguments, then the empty continuation slot R8 left).

/** The client releases the funded escrow: releaseDealEscrowAction. */
internal fun ReleaseEscrow(deal: Deal, viewModel: DealProcessViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, userId: String):
    suspend (CoroutineScope) -> Unit = { releaseDealEscrowAction(viewModel, deal, userId) }

/** The client confirms a live-card deal: the card's hold is captured (DealPaymentCoroutine). */
internal fun ConfirmLiveCard(viewModel: DealProcessViewModel, deal: Deal, @Suppress("UNUSED_PARAMETER") completion: Any?):
    suspend (CoroutineScope) -> Unit = { DealPaymentCoroutine(viewModel, deal) }
