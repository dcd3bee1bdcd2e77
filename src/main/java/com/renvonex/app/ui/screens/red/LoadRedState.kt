/*
 * Fetches the brief network once and stores in two states whether it returned Ok and, only then,
 * its JSON.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDeConfianza
import kotlinx.serialization.json.JsonObject

private suspend fun LoadRedState(tieneRed: MutableState<Boolean>, jsonRed: MutableState<JsonObject?>) {
    val resp = RedDeConfianza.miRedBreve()
    tieneRed.value = resp is RedDeConfianza.Respuesta.Ok
    // Any non-Ok response clears the JSON to null.
    jsonRed.value = (resp as? RedDeConfianza.Respuesta.Ok)?.json
}
