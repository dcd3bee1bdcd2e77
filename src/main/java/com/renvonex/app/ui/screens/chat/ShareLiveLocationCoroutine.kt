/*
 * Starts sharing the device's live location in a chat and posts a message announcing it. The
 * remote feature flag is checked first, then LiveLocationManager starts sharing while
 * isSharingLocation is held true, and only a successful start sends the message through the
 * ChatViewModel. ShareLiveLocationCoroutine wraps the same call as a coroutine block so it can be
 * launched on a scope.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.viewmodel.ChatViewModel

/**
 * The function reports through three states: shareRequested is reset only when the feature is off,
 * locationError gets a message on either early exit, and isSharingLocation covers just the start
 * call.
 */
internal suspend fun shareLiveLocation(
    context: Context,
    chatId: String,
    myUserId: String,
    peerId: String?,
    myNombre: String,
    durationMinutes: Int,
    viewModel: ChatViewModel,
    shareRequested: MutableState<Boolean>,
    locationError: MutableState<String?>,
    isSharingLocation: MutableState<Boolean>,
) {
    // The config is loaded before its state is read, so the flag check sees fetched values.
    RemoteConfig.ensureLoaded()
    val remote = RemoteConfig.state.value
    if (!remote.featureFlags.liveLocations) {
        // With the flag off, the request is dropped and an error is shown before anything starts.
        shareRequested.value = false
        locationError.value = "Compartir ubicación está pausado un rato. No es tu cuenta: probá de nuevo más tarde."
        return
    }
    isSharingLocation.value = true
    val ok = LiveLocationManager.startSharing(
        context,
        chatId,
        myUserId,
        peerId,
        myNombre,
        durationMinutes,
    )
    isSharingLocation.value = false
    // A failed start sets only the error; shareRequested keeps its value and no message is sent.
    if (!ok) {
        locationError.value = "No se pudo compartir la ubicación. Revisá que el GPS esté encendido."
        return
    }
    // The message content is the marker followed by the expiry string that
    // LiveLocationManager.expiresIso gives for durationMinutes.
    val content = "[LOCATION_LIVE]" + LiveLocationManager.expiresIso(durationMinutes)
    viewModel.sendMessage(chatId, myUserId, myNombre, peerId, content)
}

/** The chat's live-location share as LaunchChatSecondaryJob launches it (its compiled block): [shareLiveLocation]. */
class ShareLiveLocationCoroutine(
    private val context: Context,
    private val chatId: String,
    private val myUserId: String,
    private val peerId: String?,
    private val myNombre: String,
    private val durationMinutes: Int,
    private val viewModel: ChatViewModel,
    private val shareRequested: MutableState<Boolean>,
    private val locationError: MutableState<String?>,
    private val isSharingLocation: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The launching scope is ignored; every argument comes from the fields captured at
     * construction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        shareLiveLocation(context, chatId, myUserId, peerId, myNombre, durationMinutes, viewModel, shareRequested, locationError, isSharingLocation)
}
