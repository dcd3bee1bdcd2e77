package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The red screens' shared pieces named by the restored Java actions; only the member they call. */
object RedComponents {
    /**
     * Runs a connection action (accion "aceptar", "rechazar" or "quitar") on the person [id]: marks the row as
     * being handled in [state] (the buttons of that row are disabled while it holds the id), then
     * EjecutarAccionRed sends it, warns on failure, clears [state] and bumps [counter] to reload the red.
     * [estadoPrevio] is the row's origin or state, sent with the analytics event.
     */
    @JvmStatic
    fun ActualizarCampoYGuardar(
        scope: CoroutineScope,
        state: MutableState<*>,
        context: Context,
        counter: MutableIntState,
        accion: String,
        id: String,
        estadoPrevio: String?,
    ) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = id
        @Suppress("UNCHECKED_CAST")
        scope.launch {
            EjecutarAccionRed(accion, id, estadoPrevio, context, state as MutableState<Set<String>?>, counter)
        }
    }
}

/** The same connection action under the name the restored UiAction calls (RedComponents.ActualizarCampoYGuardar). */
fun aplicarAccionDeRed(
    scope: CoroutineScope, state: MutableState<*>, context: Context, counter: MutableIntState,
    accion: String, id: String, estadoPrevio: String?,
) = RedComponents.ActualizarCampoYGuardar(scope, state, context, counter, accion, id, estadoPrevio)
