package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase2Api
import com.renvonex.app.data.RemoteConfig
import kotlinx.serialization.json.JsonElement

/** Carga mis preguntas de la Red (Fase 2); quedan vacías si la función está apagada
 *  o la respuesta no es Ok. */
internal suspend fun cargarPreguntasDeRed(
    remote: State<RemoteConfig.State>,
    preguntas: MutableState<JsonElement?>,
) {
    // With the flag off, the value is cleared so questions from an earlier load are not shown.
    if (!remote.value.redFase2) {
        preguntas.value = null
        return
    }
    val r = RedFase2Api.misPreguntasDeLaRed()
    // A response that is not Ok also clears any earlier value.
    preguntas.value = (r as? RedDeConfianza.Respuesta.Ok)?.json
}
