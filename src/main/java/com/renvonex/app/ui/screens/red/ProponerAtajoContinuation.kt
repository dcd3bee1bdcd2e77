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
private suspend fun proponerAtajo(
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

/**
 * The launch block the restored ProfileActionLauncher (kind 5, the atajo form's send) builds: (atajo's AtajoSalida, equipo id,
 * código, persona json, alCerrar, texto, enviando, context), handed on to [proponerAtajo] in the order given. The states come
 * untyped from the launcher's fields (texto holds the form's String, enviando its Boolean).
 */
class ExitShortcutTask(
    private val salida: AtajoSalida,
    private val equipoId: String,
    private val codigo: String,
    private val json: kotlinx.serialization.json.JsonObject?,
    private val alCerrar: () -> Unit,
    private val texto: MutableState<*>,
    private val enviando: MutableState<*>,
    private val contexto: android.content.Context,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = proponerAtajo(
        salida, equipoId, codigo, json, alCerrar, texto as MutableState<String>, enviando as MutableState<Boolean>, contexto,
    )
}
