/*
 * Runs the profile removal service for the given user and profile, pops the back stack on success
 * or stores the failure message in errorState, then clears loadingState after either result.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.EliminarDelPerfil

suspend fun DeleteFromProfileCoroutine(
    userId: String,
    profileId: String,
    navController: NavController,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    when (val resultado = EliminarDelPerfil.servicio(userId, profileId, "edicion")) {
        EliminarDelPerfil.Resultado.Hecho -> navController.popBackStack()
        is EliminarDelPerfil.Resultado.Fallo -> errorState.value = resultado.mensaje
    }
    loadingState.value = false
}
