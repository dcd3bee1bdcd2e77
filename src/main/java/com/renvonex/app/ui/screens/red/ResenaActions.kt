package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.ModeloDeLaResena
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The actions of the review sheet (ChatScreenLambda9 variant 3), as MostrarLaHojaDeResena runs them on its model.

/** Closing the sheet's notice: the model's notice goes back to none: the restored [RedCallbackInvoker] (variant 4 and up: ModeloDeLaResena.decir(null)). */
typealias AvisoDismissAction = RedCallbackInvoker

/** Each edit of the comment goes to the model (escribir): the restored [ScreenActionsDispatcher] kind 7. */
typealias ResenaCommentChange = ScreenActionsDispatcher

/** "Enviar": sends the review; one that went out closes the sheet with true. */
class ResenaSendAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val modelo: ModeloDeLaResena,
    @JvmField val onDone: Function1<*, *>,
    @JvmField val variant: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { if (modelo.enviar()?.salio == true) {
            @Suppress("UNCHECKED_CAST")
            (onDone as (Boolean) -> Any?)(true)
        } }
    }
}
