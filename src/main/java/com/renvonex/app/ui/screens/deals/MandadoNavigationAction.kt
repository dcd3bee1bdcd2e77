/*
 * Navigates to the route "mandado/" followed by the mandado's solicitudId when invoked as a
 * no-argument callback.
 */
package com.renvonex.app.ui.screens.deals

import androidx.navigation.NavController
import com.renvonex.app.data.MandadoDelTrato
import kotlin.jvm.functions.Function0

class MandadoNavigationAction(
    @JvmField val navController: NavController,
    @JvmField val mandado: MandadoDelTrato,
    @JvmField val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        // Either value of mode leads to the same route.
        if (mode == 0) {
            navController.navigate("mandado/" + mandado.solicitudId)
        } else {
            navController.navigate("mandado/" + mandado.solicitudId)
        }
    }
}
