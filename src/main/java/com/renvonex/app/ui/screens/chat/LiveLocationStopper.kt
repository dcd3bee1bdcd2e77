package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.viewmodel.ChatViewModel

/**
 * Stops live location sharing. It posts a chat notice only if a topic was active and remote config
 * enables both liveLocations and bitacoraUbicacion, and a returned message replaces messageState.
 */
suspend fun stopLiveLocation(viewModel: ChatViewModel, chatId: String, peerId: String, messageState: MutableState<String?>) {
    // Read before stopSharing so the topic pair is captured while sharing is still on.
    val tema = LiveLocationManager.temaActivo()
    LiveLocationManager.stopSharing()
    RemoteConfig.ensureLoaded()
    val config = RemoteConfig.state.value
    if (tema != null && config.featureFlags.liveLocations && config.bitacoraUbicacion) {
        viewModel.sendMessages(
            chatId, peerId, tema.first, tema.second, listOf("📍 Se detuvo la ubicación en vivo")
        )?.let { msg -> messageState.value = msg }
    }
}
