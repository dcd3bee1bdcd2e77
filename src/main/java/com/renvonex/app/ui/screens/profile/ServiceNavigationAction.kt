/*
 * Opens either the edit screen or the detail screen for a service, by route.
 */
package com.renvonex.app.ui.screens.profile

import androidx.navigation.NavController
import com.renvonex.app.data.model.Service

private fun navigateToService(
    type: String,
    service: Service,
    navController: NavController
) {
    // Only the exact value "edit" opens the editor; any other type, including an empty one, goes
    // to the detail route.
    when (type) {
        "edit" -> {
            navController.navigate("edit_service/${service.id}")
        }
        else -> {
            navController.navigate("service_detail/${service.id}")
        }
    }
}
