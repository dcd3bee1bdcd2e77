/*
 * Adapts a tap on a pedido into a call to conectarConPedido, so an instance can be passed wherever
 * a (Pedido) -> Unit callback is expected. The scope, context and three states pass through
 * unchanged, and only the final flag depends on kind.
 */
package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.PedidosDeRedEnElInicio
import kotlinx.coroutines.CoroutineScope

/** Acción al pulsar un pedido: lo pasa a `conectarConPedido`, con `true` si `kind` es 0. */
class ConectarConPedidoAction(
    val scope: CoroutineScope,
    val firstState: androidx.compose.runtime.MutableState<Boolean>,
    val secondState: androidx.compose.runtime.MutableState<Set<String>>,
    val context: android.content.Context,
    val thirdState: androidx.compose.runtime.MutableState<Boolean>,
    val kind: Int
) : (PedidosDeRedEnElInicio.Pedido) -> Unit {
    override fun invoke(p: PedidosDeRedEnElInicio.Pedido) {
        when (kind) {
            0 -> conectarConPedido(scope, firstState, secondState, context, thirdState, p, true)
            else -> conectarConPedido(scope, firstState, secondState, context, thirdState, p, false)
        }
    }
}
