package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.VerificacionDidit

// Lee el modo de verificación de Didit.
internal suspend fun loadVerificationMode(modeState: MutableState<VerificacionDidit.Modo>) {
    // Suspends until the mode is fetched, then overwrites the state.
    modeState.value = VerificacionDidit.preguntarModo()
}
