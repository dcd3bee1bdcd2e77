package com.renvonex.app.viewmodel

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Soft-delete a conversation via the soft_delete_conversation RPC. */
suspend fun ChatListViewModel.softDeleteConversationContinuation(
    otherUserId: String,
    serviceId: String?,
    solicitudId: String?
) {
        try {
            // Make sure the session is fresh before the RPC.
            SessionReconciler.ensureFresh()
            supabase.postgrest.rpc("soft_delete_conversation", buildJsonObject {
                put("other_user_id", otherUserId)
                // Absent ids are sent as explicit JSON null so the parameter key is still present.
                put("p_service_id", serviceId?.let { JsonPrimitive(it) } ?: JsonNull)
                put("p_solicitud_id", solicitudId?.let { JsonPrimitive(it) } ?: JsonNull)
            })
            // After a successful delete, the list is refreshed only when archived conversations
            // are shown.
            if (uiState.value.showArchived && userId != null) {
                refreshConversations(userId!!)
            }
        } catch (_: Exception) {
            // Fallback: just reload threads
            val uid = userId ?: return
            loadThreads(uid)
        }
}

/**
 * The launch block in the form the restored chat-list delete (DispatchFunction kind 3) builds:
 * the view model, the three ids and the caller's empty continuation slot.
 */
class SoftDeleteConversationContinuation(
    private val model: ChatListViewModel,
    private val otherUserId: String,
    private val serviceId: String?,
    private val solicitudId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        model.softDeleteConversationContinuation(otherUserId, serviceId, solicitudId)
}
