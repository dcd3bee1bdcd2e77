package com.renvonex.app.viewmodel

import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Carga el nombre del grupo y sus miembros; después carga los mensajes.
 */
private suspend fun GroupChatViewModel.loadGroupNameThenMembers(groupId: String, userId: String) {
    // A failed name query is swallowed and leaves groupName unchanged; members and messages
    // still load.
    try {
        val group = supabase.postgrest["group_chats"]
            .select { filter { eq("id", groupId) } }
            .decodeList<GroupNameRow>().firstOrNull()
        // When no row matches, the name falls back to "Grupo" and createdBy becomes null.
        _state.value = _state.value.copy(
            groupName = group?.name ?: "Grupo",
            createdBy = group?.createdBy
        )
    } catch (_: Exception) {}
    loadMembers(groupId)
    loadMessages(groupId, userId)
}

/**
 * Agrega al usuario seleccionado al grupo y recarga los miembros.
 */
private suspend fun GroupChatViewModel.addMemberAndReload(groupId: String, newMemberId: String) {
    _state.value = _state.value.copy(addingMemberId = newMemberId)
    try {
        SessionReconciler.ensureFresh()
        supabase.postgrest["group_members"].insert(
            buildJsonObject { put("group_id", groupId); put("user_id", newMemberId) }
        )
        loadMembers(groupId)
        // The candidate is dropped only after insert and reload succeed, so a failed add keeps
        // them selectable.
        _state.value = _state.value.copy(
            candidates = _state.value.candidates.filter { it.id != newMemberId }
        )
    } catch (_: Exception) {
        // silencioso
    }
    _state.value = _state.value.copy(addingMemberId = null)
}

/**
 * Carga hasta 300 mensajes del grupo en orden de creación.
 */
private suspend fun GroupChatViewModel.loadMessages(groupId: String, currentUserId: String) {
    try {
        val messages = supabase.postgrest["group_messages"]
            .select {
                filter { eq("group_id", groupId) }
                order("created_at", Order.DESCENDING)
                // The order is descending before the limit, so the newest 300 messages are
                // returned, then put back in creation order.
                limit(300)
            }
            .decodeList<GroupMessage>().reversed()
        _state.value = _state.value.copy(messages = messages, isLoading = false)
        // This runs in its own coroutine under runCatching, so its failure cannot affect the
        // messages or isLoading already set.
        viewModelScope.launch { runCatching { com.renvonex.app.ai.AiSession.grpGrp(groupId, currentUserId) } }
    } catch (_: Exception) {
        // On failure the previous messages stay and only the loading flag is cleared.
        _state.value = _state.value.copy(isLoading = false)
    }
}

/**
 * After a message is sent (SendGroupMessageCoroutine), the thread is loaded again so it shows.
 */
internal suspend fun GroupChatViewModel.onMessageSent(groupId: String, senderId: String) = loadMessages(groupId, senderId)

/**
 * The view model's launch blocks, as their callers build them: kind 0 opens a group (SuspendBlock:
 * first = the group's id, second = the signed-in user's) and loads its name, members and messages;
 * kind 1 adds a member (ChatActionLambda: first = the new member's id, second = the group's).
 * completion is the compiled lambda's continuation, always null.
 */
class GroupChatTask(
    private val viewModel: GroupChatViewModel,
    private val first: String,
    private val second: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.loadGroupNameThenMembers(first, second)
            else -> viewModel.addMemberAndReload(second, first)
        }
    }
}
