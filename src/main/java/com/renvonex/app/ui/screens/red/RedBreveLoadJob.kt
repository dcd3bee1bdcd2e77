package com.renvonex.app.ui.screens.red

import com.renvonex.app.data.RedDeConfianza
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/** Trae la red breve y guarda su JSON en el estado, o null si la respuesta no fue Ok. */
class RedBreveLoadJob(
    val state: androidx.compose.runtime.MutableState<JsonObject?>
) {
    suspend fun run(scope: CoroutineScope) {
        // Any non-Ok response overwrites an earlier value with null.
        state.value = (RedDeConfianza.miRedBreve() as? RedDeConfianza.Respuesta.Ok)?.json
    }
}
