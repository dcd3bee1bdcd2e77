/*
 * Navigates to a route built from the solicitud's id. Destination 0 opens the detail, 1 opens the
 * process, and any other value opens the applications.
 */
package com.renvonex.app.ui.screens.profile

import androidx.navigation.NavController
import com.renvonex.app.data.model.Solicitud

class SolicitudNavigation(
    private val navController: NavController,
    private val solicitud: Solicitud,
    private val destination: Int
) : () -> Unit {
    override fun invoke() {
        // Values other than 0 and 1 fall through to the applications route; for example,
        // destination 5 with id 42 goes to solicitud_applications/42.
        when (destination) {
            0 ->
                navController.navigate("solicitud_detail/${solicitud.id}")
            1 ->
                navController.navigate("solicitud_process/${solicitud.id}")
            else ->
                navController.navigate("solicitud_applications/${solicitud.id}")
        }
    }
}
