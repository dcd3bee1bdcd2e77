package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.renvonex.app.viewmodel.ChatViewModel

/**
 * The hold-to-record button's press block as ChatPointerInputHandler builds it (`detectTapGestures`' onPress),
 * its values in the compiled lambda's capture order (the order the body first reads them), the continuation slot
 * last: it runs the press body `VoiceRecordingStart` in VoiceRecordingStart.kt. (Kotlin takes no receiver type as a
 * supertype, so it is the plain two-value form: the same JVM Function3 that detectTapGestures runs.)
 */
class VoiceRecordingStart(
    private val context: android.content.Context,
    private val permissionLauncher: androidx.activity.result.ActivityResultLauncher<String>,
    private val recordingState: MutableState<Boolean>,
    private val elapsedSeconds: MutableIntState,
    private val errorState: MutableState<String?>,
    private val viewModel: ChatViewModel,
    private val currentSession: String,
    private val currentDealId: String,
    private val dealFunnelTipoOferta: String,
    private val currentPendingOfferId: String,
    private val processingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        scope.VoiceRecordingStart(
            context, permissionLauncher, recordingState, elapsedSeconds, viewModel, currentSession, currentDealId,
            dealFunnelTipoOferta, currentPendingOfferId, errorState, processingState,
        )
    }
}
