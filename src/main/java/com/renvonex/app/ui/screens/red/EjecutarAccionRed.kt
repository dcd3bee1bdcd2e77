package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed
import kotlinx.serialization.json.JsonObject

/** Despacha una acción de conexión y, si falla, avisa con el mensaje de error. */
suspend fun EjecutarAccionRed(accion: String, userId: String, estadoPrevio: String?, contexto: Context, pendientes: MutableState<Set<String>?>, refresco: androidx.compose.runtime.MutableIntState): Unit {
    val respuesta: RedDeConfianza.Respuesta = RedDeConfianza.accion(accion, userId)
    val json: JsonObject? = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
    // Success needs an Ok response whose json has "ok" set to true.
    val exito = LeerRed.si(json, "ok") == true
    // Only quitar, aceptar and rechazar are logged. A null estadoPrevio is sent as-is for quitar
    // but becomes "perfil" for a response.
    when (accion) {
        "quitar" -> AnalyticsTracker.registrarEvento("conexion_quitada", "estado_previo" to estadoPrevio, "desde" to "tu_red")
        "aceptar", "rechazar" -> AnalyticsTracker.registrarEvento("conexion_respondida", "acepta" to (accion == "aceptar"), "origen" to (estadoPrevio ?: "perfil"), "desde" to "tu_red")
    }
    // The toast is the only failure-only step; the pending state is cleared and the refresh runs
    // after both success and failure.
    if (!exito) {
        val aviso = TextosDeLaRed.avisoDeError(json).aviso
        Toast.makeText(contexto, aviso, Toast.LENGTH_LONG).show()
    }
    // Suelta la gestión de esa tarjeta y vuelve a traer la red para que refleje el nuevo estado.
    pendientes.value = null
    refresco.intValue++
}
