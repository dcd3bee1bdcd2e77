/*
 * Requests a connection, turns the reply into a decision through TextosDeLaRed and logs the
 * outcome. It then clears the sending flag and routes on the decision's pantalla: close the sheet,
 * open the profile, or show the aviso inline for any other value.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed

internal suspend fun RedConnectionRequest(
    userId: String,
    sessionToken: String,
    source: String,
    onClose: (String?) -> Unit,
    onProfile: (String?) -> Unit,
    sending: MutableState<Boolean>,
    avisoState: MutableState<String?>
) {
    val resp = RedDeConfianza.pedirConexion(userId, sessionToken)
    // Every response other than Ok becomes null data, which the event records as sin_red.
    val data = (resp as? RedDeConfianza.Respuesta.Ok)?.json
    val decision = TextosDeLaRed.despuesDelSi(data, source)
    AnalyticsTracker.registrarEvento(
        "conexion_pedida",
        "desde" to "hoja_link",
        "resultado" to (if (data == null) "sin_red" else (LeerRed.texto(data, "estado") ?: LeerRed.texto(data, "reason")))
    )
    sending.value = false
    when (decision.pantalla) {
        "cerrar_hoja" -> onClose(decision.aviso)
        "perfil" -> onProfile(decision.aviso)
        else -> avisoState.value = decision.aviso
    }
}
