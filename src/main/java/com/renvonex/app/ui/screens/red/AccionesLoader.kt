/*
 * Awaits ModeloDeLasAcciones.cargar for the user and source, then writes whatever it returns into
 * the given state.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ModeloDeLasAcciones

internal suspend fun AccionesLoader(userId: String, source: String, result: MutableState<ModeloDeLasAcciones.Vista?>) = ModeloDeLasAcciones.cargar(userId, source).let { vista ->
    result.value = vista
}
