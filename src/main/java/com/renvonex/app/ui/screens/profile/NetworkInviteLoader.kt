package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.ui.screens.red.InvitadosUi.registrarEvento
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Carga la red del usuario y registra `red_invitar_vista` solo la primera vez,
 * cuando todavía no hay respuesta guardada. Una respuesta que no sea Ok, que
 * traiga `ok` en false o que no tenga `codigo` marca la carga como fallida.
 */
internal suspend fun NetworkInviteLoader(
    code: String,
    loading: MutableState<Boolean>,
    failed: MutableState<Boolean>,
    response: MutableState<JsonObject?>
) {
    // A blank code fails at once, without calling miRed.
    if (code.isBlank()) {
        loading.value = false
        failed.value = true
        return
    }
    loading.value = true
    val resp = RedDeConfianza.miRed()
    // A missing `ok` field passes, since only an explicit false fails.
    if (resp is RedDeConfianza.Respuesta.Ok && LeerRed.si(resp.json, "ok") != false &&
        LeerRed.texto(resp.json, "codigo").isNullOrBlank() == false
    ) {
        // Read before response is overwritten; swapping the order would mean the event is never
        // logged.
        val vistaNueva = response.value == null
        response.value = resp.json
        failed.value = false
        if (vistaNueva) {
            registrarEvento(
                "red_invitar_vista",
                "cuentan" to (LeerRed.entero(resp.json, "cuentan") ?: 0),
                "esperan" to (LeerRed.entero(resp.json, "esperan") ?: 0),
                "es_embajador" to
                    (TextosDeLaRed.principal(resp.json["embajador_de"] as JsonArray?) != null),
            )
        }
    } else {
        failed.value = true
    }
    // Reached on both the success and failure paths.
    loading.value = false
}
