/*
 * Requests an invitation to one slot of a neighbourhood through the API and turns the reply into
 * either an open sheet or a notice.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.RedSaberesApi

internal suspend fun invitarBarrioAction(
    idBarrio: String,
    idHueco: String,
    contexto: Context,
    hojaEstado: MutableState<RedSaberes.InvitacionDibujada?>,
) {
    val respuesta = RedSaberesApi.invitarAUnHueco(idBarrio, idHueco)
    // Any other resolution leaves the sheet state untouched and shows nothing.
    when (val r = RedSaberes.resolverInvitacion(respuesta)) {
        is RedSaberes.Resolucion.AbrirInvitacion -> hojaEstado.value = r.hoja
        is RedSaberes.Resolucion.Aviso -> mostrarAviso(contexto, r.texto)
        else -> Unit
    }
}
