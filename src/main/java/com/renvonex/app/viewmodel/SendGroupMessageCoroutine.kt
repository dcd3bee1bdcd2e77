/*
 * Sends a chat message to a group as one inserted row with trimmed text, then calls onMessageSent.
 * isSending surrounds the insert.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

fun GroupChatViewModel.sendMessage(groupId: String, senderId: String, text: String) {
    scope.launch {
        RemoteConfig.ensureLoaded()
        // When gruposVivos is false, nothing is inserted and isSending is left untouched.
        if (!RemoteConfig.state.value.gruposVivos) return@launch
        _state.value = _state.value.copy(isSending = true)
        try {
            supabase.from("group_messages")
                .insert(
                    listOf(
                        buildJsonObject {
                            put("group_id", groupId)
                            put("sender_id", senderId)
                            put("content", text.trim())
                        }
                    )
                )
            onMessageSent(groupId, senderId)
        } catch (e: Exception) {
            // Cualquier fallo solo apaga el indicador de envío
        }
        // This is reached both after success and after a swallowed failure, so the indicator
        // always clears once the send starts.
        _state.value = _state.value.copy(isSending = false)
    }
}
