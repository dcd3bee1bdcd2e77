/*
 * Suspend function object that, when run in a coroutine scope, returns
 * RedDeConfianza.pedidosDeConexion() as an untyped result.
 */
package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.RedDeConfianza
import kotlinx.coroutines.CoroutineScope

class ConexionRequestsJob : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? = RedDeConfianza.pedidosDeConexion()
}
