@file:JvmName("DrawerKt") // profile's ProfileActionRunner2 names the facade DrawerKt

package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** [launchBarrioTask] (the chat screen's `ejecutar`) under the name ProfileActionRunner2 kind 1 calls. */
fun launchAction(scope: CoroutineScope, ocupado: MutableState<*>, accion: MutableState<*>, tarea: suspend () -> Unit) =
    launchBarrioTask(scope, ocupado, accion, tarea)
