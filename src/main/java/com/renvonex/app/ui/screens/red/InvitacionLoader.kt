/*
 * Fetches the user's invitation and writes the outcome into three Compose states, setting the
 * loaded flag last.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedJerarquiaApi
import kotlinx.serialization.json.JsonObject

private suspend fun InvitacionLoader(
    userId: String?,
    noExisteState: MutableState<Boolean>,
    invitacionState: MutableState<JsonObject?>,
    cargadoState: MutableState<Boolean>,
) {
    val respuesta = RedJerarquiaApi.miInvitacion(userId)
    // Only NoExiste sets this; other failures leave it false with a null invitation.
    noExisteState.value = respuesta is RedDeConfianza.Respuesta.NoExiste
    invitacionState.value = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
    cargadoState.value = true
}
