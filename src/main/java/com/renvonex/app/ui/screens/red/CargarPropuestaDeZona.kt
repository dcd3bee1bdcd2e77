package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase4Api
import kotlinx.serialization.json.JsonObject

/** Trae mi propuesta para la zona; queda en null si la respuesta no es Ok. */
suspend fun CargarPropuestaDeZona(propuesta: MutableState<JsonObject?>, zona: String): Unit {
    // Any non-Ok response overwrites an earlier proposal with null.
    propuesta.value = (RedFase4Api.miPropuestaDeZona(zona) as? RedDeConfianza.Respuesta.Ok)?.json
}
