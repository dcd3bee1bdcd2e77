package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase4Api
import com.renvonex.app.data.RemoteConfig
import kotlinx.serialization.json.JsonObject

/** Carga en el chat las dos lecturas del embajador: la suya y su estado en palabras.
 *  Sin la fase 4 activa, las dos quedan vacías. */
internal suspend fun cargarConsultaRed( // rememberConsultaRed's LaunchedEffect (RedConsultaKt.kt) calls it by this name
    userId: String,
    config: RemoteConfig.State,
    embajadorFlow: MutableState<JsonObject?>,
    estadoFlow: MutableState<JsonObject?>,
) {
    // Both states are cleared, not kept, so turning phase 4 off hides anything loaded earlier.
    if (!config.redFase4) {
        embajadorFlow.value = null; estadoFlow.value = null; return
    }
    // Any response other than Ok leaves the state null. The two reads run one after the other.
    embajadorFlow.value = (RedFase4Api.miEmbajadorEnElChat(userId) as? RedDeConfianza.Respuesta.Ok)?.json
    estadoFlow.value = (RedFase4Api.estadoEnPalabras(userId) as? RedDeConfianza.Respuesta.Ok)?.json
}
