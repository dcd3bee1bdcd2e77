package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.RedChatDelBarrioApi
import kotlinx.serialization.json.JsonElement

/** Pide el chat del barrio y lo deja en el estado. */
private class ChatLoader(
    private val chat: MutableState<JsonElement?>,
) {
    suspend fun load() {
        // This replaces any previous chat value. If the call throws, the old value stays.
        chat.value = RedChatDelBarrioApi.chat()
    }
}
