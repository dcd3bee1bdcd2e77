/*
 * Wraps navigation to a person's provider profile as a no-argument function value, usable wherever
 * a click callback is expected.
 */
package com.renvonex.app.ui.screens.red

import androidx.navigation.NavController
import com.renvonex.app.data.BuscadorDePersonas

/** Abre el perfil de la persona. */
private class NavigateToProfileAction(
    private val navController: NavController,
    private val persona: BuscadorDePersonas.Persona,
) : (() -> Unit) {
    override fun invoke() {
        navController.navigate("provider_profile/${persona.id}")
    }
}
