package com.renvonex.app.ui.screens.profile

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LeerRed
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.TextosDeLaRed
import com.renvonex.app.data.advanceCounter
import com.renvonex.app.ui.screens.red.InvitadosUi
import kotlinx.serialization.json.c_2

/**
 * Envía el recordatorio por la red de confianza, registra el resultado,
 * limpia el estado de carga y avisa al usuario con un snackbar.
 */
class ReminderSendJob(
    private val userKey: String,
    private val snackbarHostState: SnackbarHostState,
    private val payload: c_2,
    private val loadingState: MutableState<Any?>,
    private val onFinished: MutableIntState,
) {
    suspend fun run() {
        val respuesta = RedDeConfianza.recordar(userKey)
        val json = (respuesta as? RedDeConfianza.Respuesta.Ok)?.json
        // The result is "ok" only when the response is Ok and its "ok" flag is true. Otherwise it
        // is the "reason" text, or "sin_red" when there is no Ok response or no reason.
        val resultado = if (LeerRed.si(json, "ok") == true) "ok"
            else LeerRed.texto(json, "reason") ?: "sin_red"
        InvitadosUi.registrarEvento(
            "red_recordatorio_enviado", "resultado" to resultado,
        )
        // Loading is cleared before the snackbar because showSnackbar suspends until the snackbar
        // is dismissed.
        loadingState.value = null
        val aviso = TextosDeLaRed.avisoDelRecordatorio(
            json, LeerRed.texto(payload, "nombre"),
        ).aviso
        // Avisa al usuario el resultado del recordatorio.
        snackbarHostState.showSnackbar(aviso)
        // This runs only after the snackbar has closed.
        onFinished.advanceCounter(1)
    }
}
