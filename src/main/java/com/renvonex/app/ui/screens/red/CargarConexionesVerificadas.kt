package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import kotlinx.serialization.json.JsonObject

/**
 * Trae las conexiones desde el servidor y deja en el estado solo las verificadas.
 */
suspend fun cargarConexionesVerificadas(
    estadoConexiones: MutableState<List<JsonObject>>,
) {
    val resp = RedDeConfianza.misConexiones()
    // Only an Ok response supplies JSON; any other response passes null to LeerRed.lista.
    val lista = LeerRed.lista((resp as? RedDeConfianza.Respuesta.Ok)?.json, "conexiones")
    // Comparing to true also drops entries whose flag is missing or null, not just false.
    estadoConexiones.value = lista.filter { LeerRed.si(it, "verificado") == true }
}
