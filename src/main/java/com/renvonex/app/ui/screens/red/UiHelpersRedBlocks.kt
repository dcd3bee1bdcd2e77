@file:Suppress("UNCHECKED_CAST")

package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.renvonex.app.data.InvitarAcaDatos
import com.renvonex.app.data.Nombramiento
import com.renvonex.app.data.TuCanton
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

// The composable contents the same UiHelpers (RedScreen, EmbajadorScreen) builds under the names of the written composables
// and hands to rememberComposableLambda (s1.c_2.f): each overload takes the values in the restored call's order and
// returns the slot lambda, which hands on to the written composable with the slot's own value (Modifier or the scaffold's
// PaddingValues) where that one takes it (TuCantonScreen last, NombramientoScreenContent/ContenidoSlot first).
internal fun TuCantonScreen(
    t: TuCanton?,
    sinEmbarcar: Boolean,
    scope: CoroutineScope,
    context: Context,
    cantoneraAbierta: MutableState<Boolean>,
    noDisponible: MutableState<Boolean>,
    red: MutableState<JsonObject?>,
    nav: NavController,
    zonaAdministrar: MutableState<String?>,
    compartirTexto: MutableState<InvitarAcaDatos?>,
    cabecera: MutableState<Any?>,
    jugo: MutableState<Boolean>,
    proponerEn: MutableState<JsonObject?>,
    ahora: String,
): @Composable (Modifier) -> Unit = { modifier ->
    TuCantonScreen(
        t, sinEmbarcar, scope, context, cantoneraAbierta, noDisponible, red, nav, zonaAdministrar, compartirTexto,
        cabecera as MutableState<JsonObject?>, jugo, proponerEn, ahora, modifier,
    )
}

// Its (content, kind) restored group; the one call (RedScreen's scaffold content) builds kind 0.
internal fun ContenidoSlot(contenido: Any?, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable (PaddingValues) -> Unit =
    { padding -> ContenidoSlot(padding, contenido as @Composable (Modifier) -> Unit) }

internal fun NombramientoScreenContent(
    nombramiento: Nombramiento?,
    navController: NavController,
    loaded: MutableState<Boolean>,
    notAvailable: MutableState<Boolean>,
    offline: MutableState<Boolean>,
    retryCount: MutableIntState,
): @Composable (PaddingValues) -> Unit = { padding ->
    NombramientoScreenContent(padding, nombramiento, navController, loaded, notAvailable, offline, retryCount)
}

// UiHelpers.WeeklyChart's Canvas onDraw, built as DibujarBarrasRed(values, top, barColor, otherColor): the colours come
// as packed Color longs (the remember keys are Composer.changed(Long)); hands on to DibujarBarrasRed.kt's bars.
internal fun DibujarBarrasRed(valores: List<Double>, max: Double, colorPos: Long, colorNeg: Long): (DrawScope) -> Unit =
    { scope -> scope.dibujarBarrasRed(valores, max, Color(colorPos.toULong()), Color(colorNeg.toULong())) }
