package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.PagoListo
import com.renvonex.app.data.ResultadoDeReserva
import com.renvonex.app.data.remoteString
import com.renvonex.app.viewmodel.ChatViewModel

// Helpers the restored chat pieces call and no file of the tree had, written from their callers.

/** The "Ver mapa" link's colour (TextButtonContent kind 0), packed as Compose passes a Color: theme's link colour. */
internal val linkColor: Long get() = theme.LinkColor.value.toLong()

/**
 * The end of a hold-to-record press (VoiceRecordingStart): the recording stops and the note is sent through
 * the view model; [sending] shows while it uploads and [error] takes the send error, if any.
 */
internal suspend fun stopAndSendVoiceNote(
    viewModel: ChatViewModel,
    chatId: String,
    currentUserId: String,
    topicName: String?,
    topicType: String?,
    recording: MutableState<Boolean>,
    error: MutableState<String?>,
    sending: MutableState<Boolean>,
) {
    recording.value = false
    sending.value = true
    try {
        viewModel.stopVoiceRecordingAndSend(chatId, currentUserId, topicName, topicType, null)
        error.value = viewModel.uiState.value.sendError
    } finally {
        sending.value = false
    }
}

/**
 * A direct card reservation's outcome (CardReservationFlow), the way the authorisation branch beside it
 * settles: reserved → [onReservado]; the bank's 3DS page → marked and opened; still waiting → the 3DS wait;
 * failed → the error shown.
 */
internal fun handleReservationResult(
    reservaId: String,
    onReservado: () -> Unit,
    onTresDsUrl: (String) -> Unit,
    errorState: MutableState<String?>,
    reservadoState: MutableState<String?>,
    tresDsState: MutableState<Boolean>,
    resultado: ResultadoDeReserva,
) {
    when (resultado) {
        ResultadoDeReserva.Aceptado -> onReservado()
        is ResultadoDeReserva.EsperandoBanco -> {
            reservadoState.value = null
            tresDsState.value = true
            PagoListo.marcar3ds(reservaId)
            onTresDsUrl(resultado.url)
        }
        ResultadoDeReserva.SigueEsperando -> {
            reservadoState.value = null
            tresDsState.value = true
        }
        is ResultadoDeReserva.Fallo -> errorState.value = remoteString(resultado.texto, resultado.texto)
    }
}
