/*
 * Accepts a pending chat request for ChatListViewModel. It marks the request as in progress in
 * uiState, calls ensureFresh on the session, and calls the accept_chat_request RPC. It then drops
 * the request from the local list and reloads the threads. Any failure clears the in-progress
 * marker and sets a user-facing error.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun ChatListViewModel.acceptChatRequest(requestId: String, ownerUserId: String) {
    // Setting requestActionError to null here means a retry hides the previous failure message.
    uiState.value = uiState.value.copy(acceptingRequestId = requestId, requestActionError = null)
    try {
        SessionReconciler.ensureFresh()
        supabase.postgrest.rpc(
            "accept_chat_request",
            buildJsonObject { put("p_request_id", requestId) }
        )

        // Remove the accepted request from the local list immediately
        uiState.value = uiState.value.let { state ->
            state.copy(
                chatRequests = state.chatRequests.filter { it.id != requestId },
                acceptingRequestId = null
            )
        }
        // Refresh threads
        loadThreads(ownerUserId)
    } catch (e: Exception) {
        uiState.value = uiState.value.copy(
            acceptingRequestId = null,
            requestActionError = "No se pudo aceptar la solicitud de chat. Intentá de nuevo."
        )
    }
}
