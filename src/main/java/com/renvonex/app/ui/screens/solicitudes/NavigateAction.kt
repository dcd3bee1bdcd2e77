/*
 * Click handler that routes to a solicitud screen chosen by an integer mode. The two-argument
 * constructor fixes mode 5, which takes the chat path.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.navigation.NavController
import com.renvonex.app.data.DealPrefillHolder
import com.renvonex.app.data.model.Solicitud

internal class NavigateAction(
    private val navController: NavController,
    private val solicitud: Solicitud,
    private val mode: Int,
) : () -> Unit {
    constructor(solicitud: Solicitud, navController: NavController) : this(navController, solicitud, 5)

    override fun invoke() {
        // The mode selects the destination; mode 5 prefills a deal and opens the chat.
        when (mode) {
            0, 4 -> navController.navigate("solicitud_process/${solicitud.id}")
            1, 2, 3 -> navController.navigate("solicitud_applications/${solicitud.id}")
            else -> {
                // The title and budget are stored before navigating, so the chat screen can read
                // them once it opens. Every mode outside 0 to 4 takes this path.
                DealPrefillHolder.set(solicitud.title, solicitud.budget)
                navController.navigate("chat/${solicitud.id}/${solicitud.clientId}")
            }
        }
    }
}
