/*
 * Builds a string callback whose destination is fixed by kind when the callback is created. Every
 * branch first clears detail and closes the home sheet, then navigates using the received value,
 * so the sheet is never left open over the new screen.
 */
package com.renvonex.app.ui.screens.home

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.viewmodel.HomeViewModel

/**
 * Limpia el estado abierto, cierra la hoja y navega según `kind`:
 * 0 barrios del cantón, 1 chat directo, 2 mi zona, otro valor perfil del proveedor.
 */
fun NavigationCallback(
    kind: Int,
    model: HomeViewModel,
    navController: NavController,
    detail: MutableState<String?>,
): (String) -> Unit =
    { value: String ->
        when (kind) {
            // The chat and profile ids go into the route as path segments without encoding.
            1 -> {
                detail.value = null
                model.closeSheet()
                navController.navigate("direct_chat/${value}")
            }
            2 -> {
                detail.value = null
                model.closeSheet()
                // Zone and canton travel as query parameters and are URL-encoded, so "San José"
                // becomes "San%20Jos%C3%A9".
                val encodedZona = Uri.encode(value)
                navController.navigate("red_mi_zona?zona=" + encodedZona)
            }
            0 -> {
                detail.value = null
                model.closeSheet()
                val encodedCanton = Uri.encode(value)
                navController.navigate("red_barrios_del_canton?canton=" + encodedCanton)
            }
            else -> {
                // Any kind other than 0, 1 or 2, such as 3 or -1, falls through to the provider
                // profile.
                detail.value = null
                model.closeSheet()
                navController.navigate("provider_profile/${value}")
            }
        }
    }
