/*
 * Shares the user's position in a chat as a single static location message. The remote feature
 * flag is checked first; when it is off, the share toggle is switched off and a status text is
 * shown instead. Otherwise one coordinate is fetched, with sendingState true during the wait, and
 * sent through ChatViewModel.sendLocation as text. SendLiveLocation packages this as a suspend
 * block for a coroutine launch, ignoring its scope and continuation arguments.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.viewmodel.ChatViewModel

suspend fun sendLiveLocation(
    context: Context,
    viewModel: ChatViewModel,
    conversationId: String,
    userId: String,
    listingId: String,
    sessionKey: String,
    shareLiveLocation: MutableState<Boolean>,
    liveLocationStatus: MutableState<String?>,
    sendingState: MutableState<Boolean>,
) {
    // Block location actions if feature is toggled off dynamically
    RemoteConfig.ensureLoaded()
    // Config is loaded before the flag is read, so the decision uses fetched values; the disabled
    // path leaves sendingState untouched.
    if (!RemoteConfig.state.value.featureFlags.liveLocations) {
        shareLiveLocation.value = false
        liveLocationStatus.value =
            "Compartir ubicación está pausado un rato. No es tu cuenta: probá de nuevo más tarde."
        return
    }

    // Captures a single coordinate and sends it as static text.
    sendingState.value = true
    val coord = LiveLocationManager.getCurrentCoordinate(context)
    sendingState.value = false

    // A missing coordinate only sets a status text: nothing is sent and the share toggle keeps its
    // value.
    if (coord == null) {
        liveLocationStatus.value = "No se pudo obtener tu ubicación. Revisá que el GPS esté encendido."
        return
    }

    // A position of -34.6, -58.4 produces "[LOCATION_STATIC]-34.6,-58.4"; on success
    // liveLocationStatus is left as it was.
    val text = "[LOCATION_STATIC]${coord.lat},${coord.lng}"
    viewModel.sendLocation(conversationId, userId, listingId, sessionKey, text)
}

/** The chat's location job as LaunchChatJob launches it (its compiled block): [sendLiveLocation] with the captured values. */
class SendLiveLocation(
    private val context: Context,
    private val viewModel: ChatViewModel,
    private val conversationId: String,
    private val userId: String,
    private val listingId: String,
    private val sessionKey: String,
    private val shareLiveLocation: MutableState<Boolean>,
    private val liveLocationStatus: MutableState<String?>,
    private val sendingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used; every argument comes from the captured fields in the function's own
     * parameter order.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        sendLiveLocation(context, viewModel, conversationId, userId, listingId, sessionKey, shareLiveLocation, liveLocationStatus, sendingState)
}
