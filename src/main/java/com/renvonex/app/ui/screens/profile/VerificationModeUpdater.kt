package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ConfirmarNombre
import com.renvonex.app.data.VerificacionDidit
import com.renvonex.app.viewmodel.IdentityVerifyState

/** Con el estado en éxito y la verificación requerida, recalcula el modo a partir
 *  del modo actual y del que responde Didit. */
internal suspend fun VerificationModeUpdater(
    requiereVerificacion: Boolean,
    profileUiState: MutableState<IdentityVerifyState>,
    modo: MutableState<VerificacionDidit.Modo>
) {
    // In any other case the mode stays as it is.
    if (profileUiState.value.success && requiereVerificacion) {
        // The current mode is read before the suspending Didit query.
        val actual = modo.value
        modo.value = ConfirmarNombre.siguienteModo(actual, VerificacionDidit.preguntarModo())
    }
}
