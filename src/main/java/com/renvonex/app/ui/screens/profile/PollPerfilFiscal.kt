package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.PerfilFiscalSinFormulario
import com.renvonex.app.data.VerificacionDidit
import kotlinx.coroutines.delay

// 24 intentos × 5 s = 2 minutos.
// Mientras la identidad siga pendiente en la pantalla UNO, la vista se
// marca en espera; en cuanto deja de estarlo, se corta el sondeo.
suspend fun pollPerfilFiscal(
    enabledState: MutableState<Boolean>,
    vistaState: MutableState<PerfilFiscalEstado?>
) {
    // When disabled, it returns before clearing recienEnviada or changing the view.
    if (!enabledState.value) return
    VerificacionDidit.recienEnviada.value = false
    (vistaState.value as? ProfileFiscalListState)?.let { vistaState.value = it.copy(esperando = true) }
    repeat(24) {
        val nuevo = FiscalRepository.loadProfileState(false)
        val sigueEnEspera = nuevo is ProfileFiscalListState &&
            nuevo.decision.pantalla == PerfilFiscalSinFormulario.Pantalla.UNO &&
            nuevo.identidad.identidad == PerfilFiscalSinFormulario.Identidad.PENDIENTE
        // waiting is forced true only while the identity is still pending on screen UNO. Otherwise
        // the loaded state replaces the view as is and polling stops.
        vistaState.value = if (sigueEnEspera) (nuevo as ProfileFiscalListState).copy(esperando = true) else nuevo
        if (!sigueEnEspera) return
        delay(5_000)
    }
    // Agotó los intentos: deja de esperar.
    (vistaState.value as? ProfileFiscalListState)?.let { vistaState.value = it.copy(esperando = false) }
}
