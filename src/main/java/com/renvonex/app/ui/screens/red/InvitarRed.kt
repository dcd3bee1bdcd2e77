package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.AlEnviarInvitar
import com.renvonex.app.data.FilaDeCandidato
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedJerarquiaApi
import com.renvonex.app.data.TextosDeTuEquipo
import com.renvonex.app.data.VueltaDeInvitar

// Manda la invitación del candidato y, según el resultado, se queda con el aviso o vuelve.
internal suspend fun InvitarRed(invitacion: AlEnviarInvitar, candidato: FilaDeCandidato, nombreDeOrigen: String, alVolver: (VueltaDeInvitar, String?) -> Unit, enviando: MutableState<Boolean>, aviso: MutableState<String?>) {
    val respuesta = RedJerarquiaApi.invitar(invitacion.zonaId, invitacion.userId, invitacion.motivo)
    // Any response other than Ok is passed on as null.
    val ok = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
    val resultado = TextosDeTuEquipo.resultadoDeInvitar(ok, candidato.nombre, nombreDeOrigen)
    // Cleared before branching, so the sending flag drops whether the screen stays or goes back.
    enviando.value = false
    if (resultado.vuelve == VueltaDeInvitar.QUEDA) {
        // Se queda en la lista y muestra el aviso.
        aviso.value = resultado.aviso
    } else {
        // Going back hands the notice to the caller instead of setting aviso.
        alVolver(resultado.vuelve, resultado.aviso)
    }
}
