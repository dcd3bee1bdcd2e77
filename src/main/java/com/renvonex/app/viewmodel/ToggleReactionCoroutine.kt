/*
 * Toggles the user's reaction on a message: tapping the same emoji deletes the user's row, and any
 * other emoji upserts it. After a successful write, it reloads reactions for the loaded messages.
 */
package com.renvonex.app.viewmodel

import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

public suspend fun ChatViewModel.toggleReactionCoroutine(messageId: String, emoji: String, userId: String) {
    RemoteConfig.ensureLoaded()
    // Returns before any write when the REACCIONES switch is not vivo.
    if (!(RemoteConfig.state.value).vivo(RemoteConfig.KillSwitch.REACCIONES)) return
    val current = (_uiState.value).reactions[messageId]
    // Finds this user's reaction among the cached reactions for the message; it is null if there
    // are none.
    val existing = current?.firstOrNull { it.userId == userId }
    try {
        // If the user's existing 👍 is tapped again, it is removed; tapping ❤ instead overwrites
        // it.
        if (existing?.emoji == emoji) {
            supabase.postgrest["message_reactions"].delete {
                filter { eq("message_id", messageId); eq("user_id", userId) }
            }
        } else {
            // The conflict key message_id,user_id leaves at most one row per user per message.
            supabase.postgrest["message_reactions"].upsert(
                listOf(buildJsonObject { put("message_id", messageId); put("user_id", userId); put("emoji", emoji) }),
            ) { onConflict = "message_id,user_id" }
        }
    } catch (_: Exception) { return }
    // Reload the reactions for the messages currently shown.
    try {
        val ids = (_uiState.value).messages.map { it.id }
        // Runs as a separate coroutine, so its errors are not caught here; with no messages,
        // nothing reloads.
        if (ids.isNotEmpty()) viewModelScope.launch { loadReactions(ids) }
    } catch (_: Exception) { }
}
