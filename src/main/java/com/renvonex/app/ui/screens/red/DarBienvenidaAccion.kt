/*
 * Sends a welcome request through RedFase4Api and turns the reply into a result with
 * TextosDeRedFase4.bienvenidaAccion. It then updates the caller's state: it clears cargando, shows
 * any notice as a long toast, sets visible to false when the result asks to close, and increments
 * recargas when it asks to reload.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.BienvenidaAccionSalida
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase4Api
import com.renvonex.app.data.TextosDeRedFase4
import kotlinx.serialization.json.JsonObject

private suspend fun darBienvenidaAccion(
    salida: BienvenidaAccionSalida,
    denombres: List<JsonObject>,
    nota: MutableState<String>,
    cargando: MutableState<Boolean>,
    context: Context,
    visible: MutableState<Boolean>,
    recargas: MutableIntState,
) {
    // A null llamada or a missing pUsers list sends an empty user list, and the note goes out
    // trimmed.
    val r = RedFase4Api.darBienvenida(salida.llamada?.pUsers ?: emptyList(), nota.value.trim())
    // Fuera de Ok, el json llega null.
    val json = (r as? RedDeConfianza.Respuesta.Ok)?.json
    val resultado = TextosDeRedFase4.bienvenidaAccion(denombres, nota.value, json)
    cargando.value = false
    resultado.aviso?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() }
    if (resultado.cierra) {
        visible.value = false
    }
    if (resultado.recarga) {
        recargas.intValue += 1
    }
}
