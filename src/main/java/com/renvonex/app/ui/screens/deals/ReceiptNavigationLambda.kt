/*
 * Opens the receipt screen for a deal by navigating to the route receipt/ followed by the deal id,
 * and both variants build that same route.
 */
package com.renvonex.app.ui.screens.deals

import androidx.navigation.NavController
import com.renvonex.app.data.model.Deal

class ReceiptNavigationLambda(val navController: NavController, val deal: Deal, val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> navController.navigate("receipt/${deal.id}")
            else -> navController.navigate("receipt/${deal.id}")
        }
    }
}
