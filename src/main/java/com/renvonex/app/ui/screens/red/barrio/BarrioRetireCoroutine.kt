/*
 * Retires a pedido through RedBarriosApi, then reports the outcome to the user as a toast.
 */
package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.renvonex.app.data.StateCounters
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi

suspend fun barrioRetireCoroutine(
    pedidoId: String,
    context: Context,
    navegacion: MutableIntState,
) {

        val respuesta = RedBarriosApi.retirarPedido(pedidoId)
        val r = RedBarrios.resultadoDeRetirar(respuesta)
        showToast(context, r.aviso)
        // Only a result with salio set moves the navegacion counter, by one step.
        if (r.salio) StateCounters.advanceCounter(navegacion, 1)

}
