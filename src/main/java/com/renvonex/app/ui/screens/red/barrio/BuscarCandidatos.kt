/*
 * Suspend function object that fetches candidates for one comunidad using the current search text.
 * It stores the JSON of an Ok response in candidatos.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import com.renvonex.app.data.RedDeConfianza
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

class BuscarCandidatos(
    val comunidad: RedBarrios.FilaDeComunidad,
    val textoBusqueda: MutableState<String>,
    val candidatos: MutableState<JsonObject?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Con texto escrito, espera 300 ms antes de consultar.
        if (textoBusqueda.value.length > 0) kotlinx.coroutines.delay(300)
        // The text is read again after the wait, so edits made during the delay are used. Any
        // response other than Respuesta.Ok becomes null and clears candidatos.
        val ok = RedBarriosApi.candidatos(
            comunidad.id,
            RedBarrios.texto(textoBusqueda.value)
        ) as? RedDeConfianza.Respuesta.Ok
        candidatos.value = ok?.json
    }
}
