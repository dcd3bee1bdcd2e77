/*
 * Loads the chat's presentation JSON only when remote config enables redFase2, and otherwise
 * clears it. A response other than Respuesta.Ok also leaves resultState null, and exceptions are
 * not caught here.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase2Api
import com.renvonex.app.data.RemoteConfig
import kotlinx.serialization.json.JsonObject

internal class LoadChatPresentationJob(
    private val chatId: String,
    private val remoteConfigState: MutableState<RemoteConfig.State>,
    private val resultState: MutableState<JsonObject?>,
) {
    suspend fun run() {
        resultState.value = if (remoteConfigState.value.redFase2) {
            (RedFase2Api.presentacionDelChat(chatId) as? RedDeConfianza.Respuesta.Ok)?.json
        } else {
            null
        }
    }
}
