package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedSaberes
import com.renvonex.app.data.RedSaberesApi
import com.renvonex.app.ui.screens.red.barrio.BarrioSaberesComposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// tipo 0 invita a un hueco de la categoría; cualquier otro valor usa el otro flujo
class CategoriaDispatcher(
    private val scope: CoroutineScope,
    private val id: String,
    private val context: Context,
    private val estado: MutableState<Any?>,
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
                    BarrioSaberesComposables.mostrarAviso(context, res.texto)
                else -> {}
            }
        }
            else -> scope.launch { pedirEnCategoria(id, categoria, context, estado) }
        }
    }
}
