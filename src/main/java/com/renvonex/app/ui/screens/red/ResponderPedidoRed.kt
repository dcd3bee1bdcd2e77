/*
 * Sends aceptar or rechazar for one pedido's userId and logs the analytics event whatever the
 * outcome. An accepted success sets resultado to true; a failure drops the userId from pendientes
 * and shows the error toast. cargando is cleared either way.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.PedidosDeRedEnElInicio
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed
import kotlinx.serialization.json.JsonObject

/** Acepta o rechaza un pedido de conexión dentro del diálogo. */
suspend fun ResponderPedidoRed(aceptar: Boolean, pedido: PedidosDeRedEnElInicio.Pedido, contexto: Context, resultado: MutableState<Boolean?>, pendientes: MutableState<Set<String>>, cargando: MutableState<Boolean>): Unit {
    val respuesta: RedDeConfianza.Respuesta = RedDeConfianza.accion(if (aceptar) "aceptar" else "rechazar", pedido.userId)
    val json: JsonObject? = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
    // Only an Ok response whose json has ok equal to true counts as success; anything else is
    // failure.
    val exito = LeerRed.si(json, "ok") == true
    AnalyticsTracker.registrarEvento("conexion_respondida", "acepta" to aceptar, "origen" to "perfil", "desde" to "inicio")
    if (exito) {
        // Aceptó: se marca en el resultado.
        if (aceptar) resultado.value = true
    } else {
        pendientes.value = pendientes.value - pedido.userId
        val aviso = TextosDeLaRed.avisoDeError(json).aviso
        Toast.makeText(contexto, aviso, Toast.LENGTH_LONG).show()
    }
    cargando.value = false
}
