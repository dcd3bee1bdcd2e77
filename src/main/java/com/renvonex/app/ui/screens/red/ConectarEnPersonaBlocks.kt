@file:Suppress("UNCHECKED_CAST")

package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.EscaneoSalida
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation

// The effect blocks the restored io.sentry.config.a_2 (out; the "Conectar en persona" tabs whose Kotlin form is
// ConectarEnPersonaScreen.kt) builds under these class names and hands to LaunchedEffect, each handing on to the restored
// suspend body in its own file, the values in the caller's order (as UiHelpersRedBlocks.kt).
internal fun ConnectionsLoadEffect(estadoConexiones: MutableState<Any?>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { cargarConexionesDeHoy(estadoConexiones as MutableState<JsonObject?>) }

internal fun CodeLoadEffect(
    respuestaJson: MutableState<Any?>,
    cargando: MutableState<Any?>,
    estadoConexion: MutableIntState,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit =
    { sondeoCodigoConexion(respuestaJson as MutableState<JsonElement?>, cargando as MutableState<Boolean>, estadoConexion) }

// a_2.b (the scanned code's screen, whose Kotlin form is ConectarConCodigoScreen.kt): its LaunchedEffect(code) block.
internal fun ScreenLoadEffect(
    context: Context,
    code: String,
    navController: NavController,
    loadingState: MutableState<Any?>,
    resultadoState: MutableState<Any?>,
    errorState: MutableState<Any?>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    connectWithCodeAction(
        context, code, navController, loadingState as MutableState<Boolean>, resultadoState as MutableState<EscaneoSalida?>,
        errorState as MutableState<String?>,
    )
}
