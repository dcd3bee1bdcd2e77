package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.BarrioNuevo

/** Pasa a la pestaña del chat, sea cual sea lo recibido. */
internal fun irAlChat(pestana: MutableState<BarrioNuevo.Pestana>): (String, List<*>) -> Unit =
    { _, _ -> pestana.value = BarrioNuevo.Pestana.CHAT }
