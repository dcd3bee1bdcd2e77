package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi

/** Envía la invitación al candidato; si sale, avisa con un toast y termina, si no deja el aviso. */
internal suspend fun invitarACandidato(
    comunidad: RedBarrios.FilaDeComunidad,
    candidato: RedBarrios.FilaDeCandidato,
    context: Context,
    alTerminar: () -> Unit,
    notaCampo: MutableState<String>,
    enviando: MutableState<Boolean>,
    aviso: MutableState<String?>,
) {
    val respuesta = RedBarriosApi.invitar(comunidad.id, candidato.id, RedBarrios.notaOpcional(notaCampo.value))
    val resultado = RedBarrios.resultadoDeInvitar(respuesta, candidato.nombre)
    // The flag is cleared on both success and failure. An exception from the request leaves it
    // set.
    enviando.value = false
    if (resultado.salio) {
        showToast(context, resultado.aviso)
        // On success, aviso is left unchanged.
        alTerminar()
    } else {
        aviso.value = resultado.aviso
    }
}
