package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.RedSaberesApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The saberes screen's two "Conozco" clicks (BarrioSaberes: the oficio's and the falta's alConozco): tipo 0 invites
// to the category's hueco, any other value does it through invitarBarrioAction, the same call
class CategoriaDispatcher(
    private val scope: CoroutineScope,
    private val id: String,
    private val context: Context,
    private val estado: MutableState<RedSaberes.InvitacionDibujada?>,
    private val tipo: Int
) : (String) -> Unit {
    /**
     * Each call launches its own coroutine in scope and returns at once, so repeated taps start
     * parallel requests.
     */
    override fun invoke(categoria: String) {
        when (tipo) {
            0 -> scope.launch {
            val respuesta = RedSaberesApi.invitarAUnHueco(id, categoria)
            // Only an opened invitation or a notice has a visible effect; any other resolution is
            // dropped.
            when (val res = RedSaberes.resolverInvitacion(respuesta)) {
                is RedSaberes.Resolucion.AbrirInvitacion ->
                    estado.value = res.hoja
                is RedSaberes.Resolucion.Aviso ->
                    mostrarAviso(context, res.texto)
                else -> {}
            }
        }
            else -> scope.launch { invitarBarrioAction(id, categoria, context, estado) }
        }
    }
}
