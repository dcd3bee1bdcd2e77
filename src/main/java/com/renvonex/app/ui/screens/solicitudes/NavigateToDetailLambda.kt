/*
 * Click callback for navigation: kind 0 opens provider_profile/ followed by the proposal's
 * providerId, and any other kind opens deal_process/ followed by its sourceId, both through the
 * same navController call.
 */
package com.renvonex.app.ui.screens.solicitudes
import androidx.navigation.o

class NavigateToDetailLambda(val navController: androidx.navigation.t_2, val reference: Proposal, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> androidx.navigation.t_2.o(navController, "provider_profile/" + reference.providerId, null, 6)
            else -> androidx.navigation.t_2.o(navController, "deal_process/" + reference.sourceId, null, 6)
        }
    }
}
