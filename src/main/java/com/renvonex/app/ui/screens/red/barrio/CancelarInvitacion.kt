package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi

/** Cancela la invitación de la comunidad, avisa y, si salió, suma una recarga. */
internal suspend fun cancelarInvitacion(
    comunidad: RedBarrios.FilaDeComunidad, context: Context, recargas: MutableIntState
) {
    // With no invitacionId, nothing is sent, no toast appears and recargas stays unchanged.
    val invitacionId = comunidad.invitacionId ?: return
    val resultado = RedBarrios.resultadoDeCancelarInvitacion(
        RedBarriosApi.cancelarInvitacion(invitacionId))
    showToast(context, resultado.aviso)
    // recargas grows by one only when the cancel succeeds.
    if (resultado.salio) recargas.intValue++
}
