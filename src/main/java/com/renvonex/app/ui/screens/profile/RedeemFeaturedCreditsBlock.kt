package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * ActivateCreditHandler kind 0's launch block: the cost, the continuation (null there), the service id, the
 * message and busy states; it runs [redeemFeaturedCredits] with them.
 */
class RedeemFeaturedCredits(
    private val cost: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val id: String,
    private val message: MutableState<String?>,
    private val busy: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = redeemFeaturedCredits(cost, id, message, busy)
}
