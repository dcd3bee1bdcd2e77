/*
 * Calls RedFase2Api.cuantosPreguntaria with the current input, keeps the JSON of an Ok reply in
 * extraState and clears extraState in every other case.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase2Api
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.model.Solicitud
import kotlinx.serialization.json.c_2

/** Sin solicitud y con la red fase 2 activa, guarda la respuesta de cuantosPreguntaria; si no, null. */
class QuestionCountLoader(
    val solicitud: Solicitud?,
    val remoteConfigState: MutableState<RemoteConfig.State>,
    val inputState: MutableState<String>,
    val extraState: MutableState<c_2?>
) {
    suspend fun invoke() {
        // Clearing the state here, instead of only returning, keeps an earlier reply from staying
        // visible once a solicitud appears or redFase2 turns off.
        if (solicitud != null || !remoteConfigState.value.redFase2) {
            extraState.value = null
            return
        }
        // Blank input, such as "  ", is sent as null rather than as text.
        val inp = inputState.value.takeIf { it.isNotBlank() }
        when (val r = RedFase2Api.cuantosPreguntaria(inp)) {
            is RedDeConfianza.Respuesta.Ok -> r.json
            else -> null
        }.also { extraState.value = it }
    }
}
