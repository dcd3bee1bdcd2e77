package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed
import kotlinx.serialization.json.JsonElement

private suspend fun responderConexionRed(
    conexionId: String, alConectar: (String?) -> Unit,
    acepta: MutableState<Boolean>, avisoError: MutableState<String?>,
) {
    // Always declines, since aceptar is fixed to false, matching the logged event.
    val json = (RedDeConfianza.responderConexion(conexionId, acepta = false) as? RedDeConfianza.Respuesta.Ok)?.json
    AnalyticsTracker.registrarEvento("conexion_respondida", "acepta" to false, "origen" to "link", "desde" to "hoja_link")
    acepta.value = false
    // Only an Ok response with ok true counts. A failed call passes null json to the error text.
    if (json != null && LeerRed.si(json, "ok") == true) alConectar(null)
    else avisoError.value = TextosDeLaRed.avisoDeError(json).aviso
}
