/*
 * Restores an archived conversation between senderId and receiverId, then reloads the chat list.
 * It first tries to refresh the session and ignores any failure. It then calls the
 * unarchive_conversation RPC. Only if that throws does it fall back to direct updates on messages
 * that clear the soft-delete flag for each direction. The view model is reloaded on every path
 * because all errors are swallowed.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class UnarchiveConversationAction(
    private val senderId: String,
    private val receiverId: String,
    private val viewModel: ChatListViewModel,
    private val serviceId: String?,
    private val solicitudId: String?,
) {
    suspend operator fun invoke() {
        try { SessionReconciler.ensureFresh() } catch (_: Exception) {}
        // Primary path: RPC.
        try {
            supabase
            .postgrest.rpc("unarchive_conversation", buildJsonObject {
                put("other_user_id", receiverId)
                // Missing IDs are sent as explicit JSON null, so the RPC always receives all three
                // parameters.
                put("p_service_id", serviceId?.let { JsonPrimitive(it) } ?: JsonNull)
                put("p_solicitud_id", solicitudId?.let { JsonPrimitive(it) } ?: JsonNull)
            })
        } catch (_: Throwable) {
            // Fallback: un-soft-delete, con los IDs en minuscula.
            val selfLower = senderId.lowercase(java.util.Locale.ROOT)
            // Locale.ROOT keeps the lowercasing independent of the device language. The filters
            // then match only rows whose IDs are stored lowercase.
            val otherLower = receiverId.lowercase(java.util.Locale.ROOT)
            try {
                // Unlike the RPC, these updates ignore serviceId and solicitudId and touch every
                // message between the two users. Each direction's update fails independently of
                // the other.
                supabase
                .postgrest["messages"].update({
                    set("deleted_by_sender", false)
                }) {
                    filter {
                        eq("sender_id", selfLower)
                        eq("receiver_id", otherLower)
                    }
                }
            } catch (_: Throwable) {}
            try {
                supabase
                .postgrest["messages"].update({
                    set("deleted_by_receiver", false)
                }) {
                    filter {
                        eq("receiver_id", selfLower)
                        eq("sender_id", otherLower)
                    }
                }
            } catch (_: Throwable) {}
        }
        viewModel.loadThreads(senderId)
        viewModel.refreshConversations(senderId)
    }
}
