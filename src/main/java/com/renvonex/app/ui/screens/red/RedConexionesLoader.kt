/*
 * Loads the invitation and connections responses in parallel, then fills four Compose states: an
 * activity flag, a loading flag, the received, chain and sent lists, and a combined JSON summary.
 * Lists and summary are written only when both responses succeed; otherwise the function returns
 * early and leaves them as they were.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedJerarquiaApi
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Carga la invitación y las conexiones de Mi Red.
 *
 * Las dos lecturas son independientes, así que corren juntas. */
internal suspend fun RedConexionesLoader(
    activoState: MutableState<Boolean>,
    cargandoState: MutableState<Boolean>,
    redState: MutableState<Triple<List<JsonObject>, List<JsonObject>, List<JsonObject>>?>,
    jsonState: MutableState<JsonObject?>,
) {
    // coroutineScope waits for both async calls, and a failure thrown by either cancels the other
    // and propagates.
    val respuestas = coroutineScope {
        val invitacionAsync = async { RedJerarquiaApi.miInvitacion() }
        val conexionesAsync = async { RedDeConfianza.misConexiones() }
        invitacionAsync.await() to conexionesAsync.await()
    }
    val invitacion = respuestas.first
    val conexiones = respuestas.second

    // Set from the raw responses before the success check, so it updates even when the function
    // returns early.
    activoState.value = invitacion is RedDeConfianza.Respuesta.NoExiste ||
        conexiones is RedDeConfianza.Respuesta.NoExiste
    val invitacionJson = (invitacion as? RedDeConfianza.Respuesta.Ok)?.json
    val conexionesJson = (conexiones as? RedDeConfianza.Respuesta.Ok)?.json
    if (invitacionJson == null || conexionesJson == null) {
        cargandoState.value = true
        return
    }

    cargandoState.value = false
    val recibidos  = LeerRed.lista(invitacionJson, "recibidos")
    val enviados   = LeerRed.lista(invitacionJson, "enviados")
    val cadena     = LeerRed.lista(conexionesJson, "conexiones")
    // The Triple holds received, chain, sent in that order, which readers of redState must follow.
    redState.value = Triple(recibidos, cadena, enviados)

    // A missing activo flag counts as active; only an explicit false in either body turns it off.
    val activo = LeerRed.si(invitacionJson, "activo") != false &&
        LeerRed.si(conexionesJson, "activo") != false
    // Counts prefer server values and fall back to list sizes, e.g. no total with three
    // connections gives total 3.
    jsonState.value = JsonObject(
        mapOf(
            "activo" to JsonPrimitive(activo),
            "total" to JsonPrimitive(LeerRed.entero(conexionesJson, "total") ?: cadena.size),
            "pedidos_recibidos" to JsonPrimitive(LeerRed.entero(conexionesJson, "pedidos_recibidos") ?: recibidos.size),
            "recibidos" to JsonArray(recibidos),
            "conexiones" to JsonArray(cadena),
            "enviados" to JsonArray(enviados),
        )
    )
}
