/*
 * A no-argument callback that navigates navController to the route "service_detail/" followed by
 * the service id. Both caseIndex paths do the same thing.
 */
package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.model.Service
import androidx.navigation.o

/** Lambda que navega al detalle del servicio. */
class ServiceDetailNavigation(
    @JvmField val navController: androidx.navigation.t_2,
    @JvmField val service: Service,
    @JvmField val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> navigateToDetail()
            else -> navigateToDetail()
        }
        return Unit
    }

    private fun navigateToDetail() {
        val id = service.id
        // Example: a service with id 42 yields the route service_detail/42.
        val route = "service_detail/" + id
        androidx.navigation.t_2.o(navController, route, null, 6)
    }
}
