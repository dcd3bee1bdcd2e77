/*
 * Runs inside a press gesture to implement hold-to-record voice notes. On press it asks for the
 * microphone permission, starts recording and resets the timer, or reports an error. It then
 * suspends until release and sends the note if recording is on.
 */
package com.renvonex.app.ui.screens.chat

import android.Manifest
import androidx.compose.foundation.gestures.PressGestureScope
import com.renvonex.app.data.VoiceRecorder
import com.renvonex.app.viewmodel.ChatViewModel

internal suspend fun PressGestureScope.VoiceRecordingStart(
    context: android.content.Context,
    permissionLauncher: androidx.activity.result.ActivityResultLauncher<String>,
    recordingState: androidx.compose.runtime.MutableState<Boolean>,
    elapsedSeconds: androidx.compose.runtime.MutableIntState,
    viewModel: ChatViewModel,
    currentSession: String,
    currentDealId: String,
    dealFunnelTipoOferta: String,
    currentPendingOfferId: String,
    errorState: androidx.compose.runtime.MutableState<String?>,
    processingState: androidx.compose.runtime.MutableState<Boolean>,
) {
    if (!VoiceRecorder.hasPermission(context)) {
        // Without permission nothing records on this press, and the user must press again after
        // granting it.
        permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    } else if (VoiceRecorder.start(context)) {
        recordingState.value = true
        elapsedSeconds.intValue = 0
    } else {
        errorState.value = "No se pudo abrir el micrófono. Revisá que ninguna otra app lo esté usando."
    }
    // Hold to record: once the press ends, a running recording is finished and sent
    tryAwaitRelease()
    // This is true only if recording started on this press or was already on, so a denied or
    // failed start sends nothing.
    if (recordingState.value) {
        stopAndSendVoiceNote(
            viewModel,
            currentSession,
            currentDealId,
            dealFunnelTipoOferta,
            currentPendingOfferId,
            recordingState,
            errorState,
            processingState,
        )
    }
}
