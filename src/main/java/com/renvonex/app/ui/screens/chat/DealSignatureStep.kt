package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.model.Deal
import kotlin.coroutines.Continuation

/**
 * Written from AcceptDealSuspend's call `DealSignatureStep(deal, null)`: the gesture `PagoProtegido.firmar` runs once
 * the payment choice is noted (its `aceptar`), which accepts the deal (`acceptDealCall`, the accept_deal rpc). The
 * second argument is the compiled lambda's empty continuation slot.
 */
class DealSignatureStep(
    private val deal: Deal,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = acceptDealCall(deal)
}
