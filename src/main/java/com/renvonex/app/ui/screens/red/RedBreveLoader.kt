package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDeConfianza
import kotlinx.serialization.json.c_2

/**
 * Carga la Red de Confianza breve del usuario; queda en null si la respuesta no es Ok.
 */
internal suspend fun ContextualOptimizationObserver(estadoRedBreve: MutableState<c_2?>) {
    // Any response that is not Ok clears the previous value to null.
    when (val respuesta = RedDeConfianza.miRedBreve()) {
        is RedDeConfianza.Respuesta.Ok -> estadoRedBreve.value = respuesta.json
        else -> estadoRedBreve.value = null
    }
}
