package com.renvonex.app.ui.screens.chat

import androidx.navigation.NavController
import com.renvonex.app.data.model.Deal

/**
 * A deal card's open action as DealListItemLambda builds it: the restored bodies are the three functions of
 * DealNavigationAction.kt, in their order as the kinds 0, 1, 2; [userId] is the viewer (the card's headline takes it too).
 */
class DealOpenAction(
    private val navController: NavController,
    private val deal: Deal,
    private val userId: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> dealNavigationAction(navController, deal, userId)
        1 -> openDealThread(navController, deal, userId)
        else -> openServiceFromDeal(navController, deal, userId)
    }
}
