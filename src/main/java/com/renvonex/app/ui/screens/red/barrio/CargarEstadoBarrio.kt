package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedBarriosApi
import com.renvonex.app.data.RedDeConfianza
import kotlinx.serialization.json.JsonObject

/**
 * Consulta la invitación y el barrio propio: marca si la invitación no
 * existe o está inactiva, y si el usuario es del barrio de la invitación.
 */
internal suspend fun cargarEstadoBarrio(
    idInvitacion: String,
    invitacionState: MutableState<JsonObject?>,
    estaInactivo: MutableState<Boolean>,
    esDelBarrio: MutableState<Boolean>,
    cargado: MutableState<Boolean>
) {
    val respuesta = RedBarriosApi.miInvitacion(idInvitacion)
    invitacionState.value = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
    // A missing invitation counts as inactive. "activo" is compared as JSON text, so only a
    // literal false marks it inactive.
    estaInactivo.value =
        respuesta is RedDeConfianza.Respuesta.NoExiste ||
            invitacionState.value?.get("activo")?.toString() == "false"

    val barrioId =
        RedBarrios.idValido(((invitacionState.value?.get("invitacion") as? JsonObject)?.get("barrio") as? JsonObject).stringField("id"))
    val miBarrio = (RedBarriosApi.miBarrio() as? RedDeConfianza.Respuesta.Ok)?.json
    // Without a valid barrio id on the invitation, the user is never counted as a member.
    esDelBarrio.value =
        barrioId != null &&
            RedBarrios.idValido((miBarrio?.get("barrio") as? JsonObject).stringField("id")) == barrioId
    // Set last, after the other three states are written.
    cargado.value = true
}
