package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase1Api
import kotlinx.serialization.json.JsonObject

/**
 * Trae el JSON de las conexiones de hoy en persona; si la respuesta no es Ok,
 * el estado queda en null.
 */
suspend fun cargarConexionesDeHoy(
    estadoConexiones: MutableState<JsonObject?>,
) {
    val resp = RedFase1Api.conexionesDeHoyEnPersona()
    // The safe cast turns any non-Ok response into null and overwrites whatever the previous load
    // left.
    estadoConexiones.value = (resp as? RedDeConfianza.Respuesta.Ok)?.json
}
