/*
 * Reads the barrios of a canton and stores in filaState whether their row should be drawn,
 * building the screen with null as its second argument.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.BarriosDelCanton

suspend fun barrioRowLoader(
    canton: String,
    filaState: MutableState<Boolean>,
) {

        val lectura = BarriosDelCanton.leer(canton)
        filaState.value = BarriosDelCanton.seDibujaLaFila(BarriosDelCanton.pantalla(lectura, null))

}
