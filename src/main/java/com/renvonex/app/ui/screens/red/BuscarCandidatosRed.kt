/*
 * Runs one candidate search for a zone. TextosDeTuEquipo.busqueda decides whether the typed text
 * warrants a call at all. It then waits 300 ms when there is a search term and publishes both
 * whether the zone does not exist and the JSON answer.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedJerarquiaApi
import com.renvonex.app.data.TextosDeTuEquipo
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonElement

internal suspend fun buscarCandidatosRed(
    zonaId: String, textoBusqueda: State<String>,
    noExiste: MutableState<Boolean?>, resultadoCandidatos: MutableState<Pair<JsonElement?, String>?>,
) {
    val r = TextosDeTuEquipo.busqueda(textoBusqueda.value)
    if (!r.llama) return
    if (r.buscar != null) delay(300)
    val res = RedJerarquiaApi.candidatos(zonaId, r.buscar)
    noExiste.value = res is RedDeConfianza.Respuesta.NoExiste
    // A non-Ok answer stores null JSON. The text is read again after the call, so it may differ
    // from the text that was searched.
    resultadoCandidatos.value = (res as? RedDeConfianza.Respuesta.Ok)?.json to textoBusqueda.value
}
