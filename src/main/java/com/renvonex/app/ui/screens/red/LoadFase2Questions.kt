package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RecibirSalida
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase2Api
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.TextosDeRedFase2
import kotlinx.serialization.json.JsonElement

/**
 * Carga las preguntas de la fase 2 de la red y actualiza el estado de la
 * pantalla con el resultado.
 */
internal suspend fun LoadFase2Questions(
    userId: String,
    nadaQuePreguntar: MutableState<Boolean>,
    falloFase2: MutableState<Boolean>,
    rawPreguntarNada: MutableState<JsonElement?>,
    preguntas: MutableState<RecibirSalida?>,
) {
    // Carga la configuración remota antes de leer el interruptor.
    RemoteConfig.ensureLoaded()
    // With the switch off, none of the four states are touched and they keep their previous
    // values.
    if (!RemoteConfig.state.value.redFase2) return  // fase 2 desactivada
    // NoExiste and Fallo each set only their own flag, and earlier questions stay in place.
    when (val respuesta = RedFase2Api.misPreguntasDeLaRed()) {
        is RedDeConfianza.Respuesta.NoExiste -> nadaQuePreguntar.value = true
        is RedDeConfianza.Respuesta.Fallo -> falloFase2.value = true
        is RedDeConfianza.Respuesta.Ok -> {
            // Guarda el JSON crudo y también el resultado ya armado.
            falloFase2.value = false
            // Both flags are cleared so a success after a failure or empty result shows the
            // questions.
            nadaQuePreguntar.value = false
            rawPreguntarNada.value = respuesta.json
            preguntas.value = TextosDeRedFase2.recibirSalida(respuesta.json, userId)
        }
    }
}
