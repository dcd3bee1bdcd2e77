/*
 * Loads the para-vos list for a name. It initializes RedBarriosInit, then builds the next
 * RedSaberes state from the paraVos response, passing the current state only if it is already a
 * Lista, and stores and reports that state.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.BarrioNuevo
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.RedSaberesApi

private suspend fun cargarParaVos(
    contexto: Context,
    nombre: String,
    pantalla: String,
    tipo: Int,
    alCambiar: (RedSaberes.Estado) -> Unit,
    estado: MutableState<RedSaberes.Estado>,
    respuestaActual: MutableState<Boolean?>,
) {
    RedBarriosInit.initialize(contexto)
    val nuevo =
        RedSaberes.estado(
            RedSaberesApi.paraVos(nombre),
            estado.value as? RedSaberes.Estado.Lista,
            BarrioNuevo.Pantalla.PARA_VOS,
            pantalla,
            tipo,
        )
    estado.value = nuevo
    alCambiar(nuevo)
    // The aparecerEnLaCalle check runs only after a list arrives and while no answer is stored; a
    // non-Ok result leaves null, so the next load asks again.
    if (nuevo is RedSaberes.Estado.Lista && respuestaActual.value == null) {
        val resultado = RedSaberes.resultado(RedSaberesApi.aparecerEnLaCalle(null), true)
        if (resultado is RedSaberes.Resultado.Ok) {
            val aparezco = LeerRed.si(resultado.json, "aparezco")
            respuestaActual.value = aparezco
        }
    }
}
