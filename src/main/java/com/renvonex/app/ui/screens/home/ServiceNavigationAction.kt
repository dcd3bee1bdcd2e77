package com.renvonex.app.ui.screens.home

import androidx.navigation.NavController
import com.renvonex.app.data.DealPrefillHolder
import com.renvonex.app.data.model.Service

/**
 * Implements () -> Unit navigation lambdas for a service:
 *   kind 0 → prefill the deal with "Quiero contratar: {title}" and open service_chat/{serviceId}/{providerId}
 *   kind 1 → provider_profile/{providerId}
 *   otherwise → service_detail/{serviceId}
 */
internal class ServiceNavigationAction(
    private val navController: NavController,
    private val service: Service,
    private val kind: Int,
) : () -> Unit {
    /**
     * This constructor always builds kind 0. Its swapped parameter order is what tells it apart
     * from the primary constructor.
     */
    constructor(service: Service, navController: NavController) : this(navController, service, kind = 0)
    override fun invoke() {
        when (kind) {
            0 -> {
                // The prefill is set before the navigate call, so it is already in place when
                // service_chat is opened.
                DealPrefillHolder.set(
                    "Quiero contratar: ${service.title}",
                    service.priceFrom,
                )
                navController.navigate("service_chat/${service.id}/${service.providerId}")
            }
            // Any kind other than 0 or 1 falls through to service_detail.
            1 -> navController.navigate("provider_profile/${service.providerId}")
            else -> navController.navigate("service_detail/${service.id}")
        }
    }
}
