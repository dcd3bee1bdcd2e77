package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.t_2
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi

/** «Rechazar»: pide el rechazo, avisa y, si el resultado lo pide, cierra; si no, deja el aviso. */
internal suspend fun rechazarInvitacion(
    invitacionId: String, context: Context, navController: t_2,
    mensaje: MutableState<String?>
) {
    val resultado = RedBarrios.resultadoDeRechazar(RedBarriosApi.rechazar(invitacionId))
    // The toast shows the notice in both branches.
    showToast(context, resultado.aviso)
    // On cierra the screen closes and mensaje is left untouched; otherwise the notice also stays
    // on screen.
    if (resultado.cierra) navController.popBackStack()
    else mensaje.value = resultado.aviso
}
