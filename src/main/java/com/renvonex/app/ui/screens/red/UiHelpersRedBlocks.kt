@file:Suppress("UNCHECKED_CAST")

package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation

// The effect blocks the restored app.helpers.UiHelpers (RedScreen, out) builds under their class names, each handing on to the
// restored body in its own file (RedBreveLoader.kt, EquipoActivoCheck.kt, CargarMiRed.kt,
// TuCantonLoader.kt: there the suspend body already has the class name, so the block is the overload with the completion); the values in the callers' order.
internal fun RedBreveLoader(estadoRedBreve: MutableState<Any?>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { ContextualOptimizationObserver(estadoRedBreve as MutableState<JsonObject?>) }

internal fun EquipoActivoCheck(
    redJson: MutableState<JsonObject?>,
    equipoActivo: MutableState<Boolean>,
    zonaIdState: MutableState<String?>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { equipoActivoCheck(redJson, equipoActivo, zonaIdState) }

internal fun CargarMiRed(
    jsonEstado: MutableState<JsonObject?>,
    noExisteEstado: MutableState<Boolean>,
    falloEstado: MutableState<Boolean>,
    cargado: MutableState<Boolean>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { CargarMiRed(jsonEstado, noExisteEstado, falloEstado, cargado) }

internal fun TuCantonLoader(
    context: Context,
    navController: NavController,
    zonaState: MutableState<String?>,
    cantonState: MutableState<JsonObject?>,
    cerradoState: MutableState<Boolean>,
    noExisteState: MutableState<Boolean>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { TuCantonLoader(context, navController, zonaState, cantonState, cerradoState, noExisteState) }
