package com.renvonex.app.ui.screens.red

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.AtajoSalida
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase4Api
import com.renvonex.app.data.TextosDeRedFase4
import kotlinx.serialization.json.JsonElement

// Manda la propuesta al equipo y avisa con lo que responda.
internal suspend fun proponerAtajo(
    salida: AtajoSalida, equipoId: String, codigo: String, json: kotlinx.serialization.json.JsonObject?,
    alCerrar: () -> Unit, texto: MutableState<String>, enviando: MutableState<Boolean>,
    contexto: android.content.Context,
) {
    // Sin llamada o sin tipo, se manda como "propuesta".
    val pTipo = salida.llamada?.pTipo ?: "propuesta"
    // The request gets the trimmed text, while atajoSalida gets the untrimmed text.
    val resp = RedFase4Api.proponerAlEquipo(equipoId, texto.value.trim(), pTipo)
    // Only an Ok response passes its JSON on, and any other response passes null.
    val res = (resp as? RedDeConfianza.Respuesta.Ok)?.let {
        TextosDeRedFase4.atajoSalida(codigo, texto.value, json, it.json)
    } ?: TextosDeRedFase4.atajoSalida(codigo, texto.value, json, null)
    // The sending flag clears before the toast or close, whatever the response.
    enviando.value = false
    res.aviso?.let { Toast.makeText(contexto, it, Toast.LENGTH_LONG).show() }
    if (res.cierra == true) alCerrar()
}
