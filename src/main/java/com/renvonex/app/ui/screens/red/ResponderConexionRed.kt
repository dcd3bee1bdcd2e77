package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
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

/**
 * A button of the connect sheet (HojaConectarContent, via RedLinkActionCallback), by its [accion] (TextosDeLaRed.queHacerConElLink
 * "conectar"): "cerrar" closes it with no notice, "rechazar" declines the other person's request (responderConexionRed), and
 * "pedir_con_codigo" asks to connect with the link's code (RedConnectionRequest). Both calls run with [enviando] set and clear it.
 */
fun handleActionButton(
    onCerrar: (String?) -> Unit, scope: CoroutineScope, enviando: MutableState<Boolean>, personaId: String,
    aviso: MutableState<String?>, codigo: String, nombre: String, onPerfil: (String?) -> Unit, accion: String,
) {
    when (accion) {
        "cerrar" -> onCerrar(null)
        "rechazar" -> scope.launch {
            enviando.value = true
            responderConexionRed(personaId, onCerrar, enviando, aviso)
        }
        "pedir_con_codigo" -> scope.launch {
            enviando.value = true
            RedConnectionRequest(personaId, codigo, nombre, onCerrar, onPerfil, enviando, aviso)
        }
    }
}
