package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [tarea] unless another one is still running ([ocupado] true) and closes the open action
 * ([accion] back to null): the chat screen's `ejecutar`, for the click handlers built outside it.
 * [ocupado] goes back to false when the task ends, also when it fails.
 */
@Suppress("UNCHECKED_CAST")
fun launchBarrioTask(
    scope: CoroutineScope,
    ocupado: MutableState<*>,
    accion: MutableState<*>,
    tarea: suspend () -> Unit,
) {
    val enCurso = ocupado as MutableState<Boolean>
    if (enCurso.value) return
    enCurso.value = true
    (accion as MutableState<Any?>).value = null
    scope.launch {
        try {
            tarea()
        } finally {
            enCurso.value = false
        }
    }
}
