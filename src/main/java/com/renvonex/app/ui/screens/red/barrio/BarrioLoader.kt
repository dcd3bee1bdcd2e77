/*
 * Starts the street load for a barrio by handing every screen state holder to loadCalle, with a
 * final argument of 0.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedChatDelBarrio
import com.renvonex.app.data.RedCorazon

suspend fun BarrioLoader(
    barrio: String, estado: MutableState<BarrioPantallaState>,
    mensajes: MutableState<List<RedChatDelBarrio.Mensaje>>,
    cargando: MutableState<Boolean>, error: MutableState<String?>,
    listado: MutableState<List<RedCorazon.PlazaQueQueda>>
) {
    loadCalle(barrio, estado, mensajes, cargando, error, listado, 0)
}
