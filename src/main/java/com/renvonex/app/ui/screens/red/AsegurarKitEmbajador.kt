package com.renvonex.app.ui.screens.red

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.KitDelEmbajadorEnMemoria
import com.renvonex.app.data.RemoteConfig
import kotlinx.coroutines.CoroutineScope

/* Deja listo en memoria el kit del Embajador, solo si la config actual
   lo tiene activado. */
fun AsegurarKitEmbajador(
    contexto: Context,
    codiAqui: String,
    configActual: MutableState<RemoteConfig.State>
): suspend CoroutineScope.() -> Unit = {
    if (configActual.value.embajadorKit) KitDelEmbajadorEnMemoria.asegurar(contexto, codiAqui)
    Unit
}
