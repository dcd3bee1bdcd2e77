package com.renvonex.app.viewmodel

import com.renvonex.app.data.IdFila
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant

/**
 * Ignora una solicitud de chat pendiente (`status = 'rejected'`). La fila
 * sigue existiendo en la DB; solo cambia su estado.
 */
suspend fun ChatListViewModel.rejectChatRequest(requestId: String) {
    val succeeded = try {
        SessionReconciler.ensureFresh()
        val updated = supabase.postgrest["chat_requests"].update(
            buildJsonObject {
                put("status", "rejected")
                put("responded_at", Instant.now().toString())
            }
        ) {
            filter {
                eq("id", requestId)
            }
            // Selecting id makes the update return the changed rows. An empty list means no row
            // matched requestId, so it counts as failure.
            select(Columns.list("id"))
        }.decodeList<IdFila>()
        updated.firstOrNull() != null
    } catch (e: Throwable) {
        false
    }

    if (!succeeded) {
        uiState.value = uiState.value.copy(
            requestActionError = "No se pudo ignorar la solicitud de chat. Intentá de nuevo."
        )
        return
    }

    // Se saca de la lista local en cuanto responde la DB, sin recargar
    // toda la pantalla.
    uiState.value = uiState.value.copy(
        chatRequests = uiState.value.chatRequests.filter { it.id != requestId },
    )
}
