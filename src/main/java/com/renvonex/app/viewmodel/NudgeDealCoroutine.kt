/*
 * Sends a reminder to the other party of a deal, unless a remote kill switch turns it off. The
 * steps run in order: mark the nudge in progress, call the nudge_deal_counterpart RPC, flag it as
 * sent, post a chat message naming the sender, then reload the deal. Failures become a user-facing
 * error chosen by substrings of the exception message.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun nudgeDealCoroutine(scope: CoroutineScope, model: DealProcessViewModel, deal: Deal) {
    val state = model.state
    RemoteConfig.ensureLoaded()
    // The nudge feature can be switched off remotely
    if (!RemoteConfig.state.value.vivo(RemoteConfig.KillSwitch.TOQUE)) return
    // Both the success path and the caught-failure path reach the reset of isNudging at the end.
    state.value = state.value.copy(actionError = null, isNudging = true)
    try {
        SessionReconciler.ensureFresh()
        supabase.postgrest.rpc(
            "nudge_deal_counterpart",
            buildJsonObject { put("p_deal_id", deal.id) }
        )
        // Set right after the RPC, so a later failure in messaging or reloading leaves nudgeSent
        // true while actionError is also set.
        state.value = state.value.copy(nudgeSent = true)
        val myId = supabase.auth.currentUserOrNull()?.id
        // With no signed-in user the chat message is skipped but the deal is still reloaded.
        if (myId != null) {
            // First name of the current user, or null if it can't be loaded
            val myName = runCatching {
                @Serializable
                data class N(@SerialName("full_name") val fullName: String? = null)

                supabase.postgrest["profiles"].select(
                    Columns.list("full_name")
                ) {
                    filter { eq("id", myId) }
                    limit(1)
                }.decodeList<N>()
                    .firstOrNull()
                    ?.fullName
                    ?.trim()
                    ?.split(" ")
                    ?.firstOrNull()
            }.getOrNull()
            // Case-insensitive match; if the current user isn't the client, the client is picked
            // even when they aren't the provider either.
            val recipientId = if (deal.effectiveClientId.equals(myId, ignoreCase = true)) {
                deal.effectiveProviderId
            } else {
                deal.effectiveClientId
            }
            model.sendDealMessage(
                senderId = myId,
                receiverId = recipientId,
                text = myName
                    ?.takeIf { it.isNotBlank() }
                    ?.let { "\uD83D\uDC4B $it mandó un recordatorio" }
                    ?: "\uD83D\uDC4B Se mandó un recordatorio",
                serviceId = deal.serviceId,
                solicitudId = deal.solicitudId
            )
        }
        model.reloadDeal(deal.id)
    } catch (e: Exception) {
        // Lowercased so codes such as NUDGE_RATE_LIMIT match whatever their case in the message.
        val msg = e.message.orEmpty().lowercase()
        state.value = state.value.copy(
            actionError = when {
                "nudge_rate_limit" in msg -> "Ya le diste un toque hace poco. Esperá unas horas antes de volver a recordarle."
                "deal_not_active" in msg -> "Este trato ya no está activo."
                else -> "No se pudo enviar el recordatorio."
            }
        )
    }
    state.value = state.value.copy(isNudging = false)
}
