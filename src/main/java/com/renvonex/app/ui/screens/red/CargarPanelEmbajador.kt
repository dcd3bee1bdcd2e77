package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase4Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

// Carga el panel del Embajador; queda null si la respuesta no es Ok
fun CargarPanelEmbajador(
    clic: MutableState<JsonObject?>,
    cliAqui: String
): suspend CoroutineScope.() -> Unit = {
    val respuestaDelPanel = RedFase4Api.panelDelEmbajador(cliAqui)
    clic.value = (respuestaDelPanel as? RedDeConfianza.Respuesta.Ok)?.json
    Unit
}
