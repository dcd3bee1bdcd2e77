/*
 * Acts on the cromo's toque value, then clears cromoState so the selection ends whichever branch
 * ran.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.RedSaberesApi

// Resuelve el toque sobre un cromo: abre su categoría o pide una invitación al hueco.
suspend fun cromoInvitationLoader(
    dibujado: RedSaberes.CromoDibujado,
    huecoId: String,
    context: Context,
    etiqueta: String,
    posicion: Int,
    estado: MutableState<VistaDelBarrio>,
    hojaState: MutableState<RedSaberes.InvitacionDibujada?>,
    cromoState: MutableState<RedSaberes.CromoDibujado?>,
) {

        // Ordinal 0 opens the oficio in place and ordinal 1 goes to the network; any other ordinal
        // throws NoWhenBranchMatchedException.
        when (dibujado.toque.ordinal) {
            0 -> abrirElOficio(huecoId, etiqueta, posicion, context, estado, dibujado.categoria)
            1 -> {
                val respuesta = RedSaberesApi.invitarAUnHueco(huecoId, dibujado.categoria)
                val resolucion = RedSaberes.resolverInvitacion(respuesta)
                // A resolution that is neither AbrirInvitacion nor Aviso leaves both the sheet and
                // the user untouched.
                if (resolucion is RedSaberes.Resolucion.AbrirInvitacion) {
                    hojaState.value = resolucion.hoja
                } else if (resolucion is RedSaberes.Resolucion.Aviso) {
                    avisar(context, resolucion.texto)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Runs after both branches, but is skipped if a call above throws.
        cromoState.value = null

}
