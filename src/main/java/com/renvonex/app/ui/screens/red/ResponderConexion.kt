package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed
import kotlinx.serialization.json.c_2

/**
 * Las acciones sobre una conexión: se piden al server, se registra el
 * evento que toca y, si no salió bien, se avisa por pantalla.
 */
suspend fun ResponderConexion(
    accion: String,
    conexionId: String,
    estadoPrevio: String,
    contexto: Context,
    jsonOrigen: MutableState<c_2?>,
    cargando: MutableState<Boolean>,
    bloqueo: MutableIntState,
) {
    val r = RedDeConfianza.accion(accion, conexionId)
    val reason = (r as? RedDeConfianza.Respuesta.Ok)?.json
    // Only an explicit true under `ok` counts as success; a failed call or a missing flag is a
    // failure.
    val ok = LeerRed.si(reason, "ok") == true
    // With no readable reply the reason falls back to "sin_red", so the event never carries a null
    // result.
    val motivo = if (ok) "ok" else (LeerRed.texto(reason, "reason") ?: "sin_red")
    // Un evento por acción conocida; cualquier otra no registra nada.
    when (accion) {
        "pedir" -> registrarEvento("conexion_pedida", "desde" to "perfil", "resultado" to motivo)
        "aceptar", "rechazar" -> {
            val origen = LeerRed.texto(jsonOrigen.value, "origen") ?: "perfil"
            registrarEvento("conexion_respondida", "acepta" to (accion == "aceptar"),
                "origen" to origen, "desde" to "perfil")
        }
        "quitar" -> registrarEvento("conexion_quitada", "estado_previo" to estadoPrevio, "desde" to "perfil")
    }
    if (!ok) Toast.makeText(contexto, TextosDeLaRed.avisoDeError(reason).aviso, Toast.LENGTH_LONG).show()
    cargando.value = false
    // The counter goes up on success and failure alike, so anything watching it reacts to both.
    bloqueo.intValue += 1
}
