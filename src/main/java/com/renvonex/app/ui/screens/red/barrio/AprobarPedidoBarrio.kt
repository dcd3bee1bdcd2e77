package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi

/**
 * Aprueba el pedido elegido en el servidor y muestra el aviso del resultado.
 */
internal suspend fun aprobarPedidoBarrio(
    fila: RedBarrios.FilaDePedido,
    contexto: Context,
    // contador que sube cuando la aprobación sale bien
    contador: MutableIntState,
) {
    val resultado = RedBarrios.resultadoDeAprobar(
        RedBarriosApi.resolver(fila.id, true, null),
        fila.barrio,
    )
    // The notice shows either way; the counter rises by one only when the approval went through.
    showToast(contexto, resultado.aviso)

    if (resultado.salio) contador.intValue = contador.intValue + 1
}
