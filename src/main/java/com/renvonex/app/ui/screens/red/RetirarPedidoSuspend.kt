/*
 * Withdraws one pending request through RedDistritos, shows the returned notice as a long toast
 * and, on success, records an analytics event; it then clears the held request and may trigger a
 * refresh.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import com.renvonex.app.data.AccionDeCobertura
import com.renvonex.app.data.advanceCounter
import com.renvonex.app.data.RedDistritos
import com.renvonex.app.data.ResultadoDeRetirar

suspend fun RetirarPedidoSuspend(pedido: AccionDeCobertura.RetirarPedido, contexto: Context, pedidoPendiente: MutableState<AccionDeCobertura.RetirarPedido?>, refrescar: MutableIntState) {
    val resultado = RedDistritos.retirarPedido(pedido.pedidoId)
    // Each result case carries its own notice, so every outcome gets a toast.
    val aviso = when (resultado) {
        is ResultadoDeRetirar.Retirado -> resultado.aviso
        is ResultadoDeRetirar.Rechazado -> resultado.aviso
        is ResultadoDeRetirar.SinInternet -> resultado.aviso
    }
    Toast.makeText(contexto, aviso, Toast.LENGTH_LONG).show()
    if (resultado is ResultadoDeRetirar.Retirado) AnalyticsTracker.registrarEvento("red_pedido_retirado")
    // Cleared for every outcome, including refusal and no connection.
    pedidoPendiente.value = null
    // Sin internet no se recarga.
    if (resultado !is ResultadoDeRetirar.SinInternet) advanceCounter(refrescar, 1)
}
