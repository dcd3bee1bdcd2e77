/*
 * Sends a reminder to the other party of a deal through a Supabase RPC, then posts a notice in the
 * chat, with progress tracked in the view model's state. If the remote kill switch for this
 * feature is off, it returns before changing any state. Otherwise it clears the old error and sets
 * isNudging. On success it marks nudgeSent; any caught exception becomes a user-facing error
 * chosen from its message. After either outcome, isNudging is cleared and the deal is reloaded.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.remoteString
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Le da un toque (recordatorio) a la otra parte del trato y deja el aviso en el chat.
 */
internal suspend fun sendNudgeCoroutine(deal: Deal, vm: PapelDelTratoViewModel) {
    // Remote config must be loaded first so that the kill switch check reads real values.
    com.renvonex.app.data.RemoteConfig.ensureLoaded()
    if (!com.renvonex.app.data.RemoteConfig.state.value
            .vivo(com.renvonex.app.data.RemoteConfig.KillSwitch.TOQUE)
    ) return
    vm.state.value = vm.state.value.copy(nudgeError = null, isNudging = true)
    try {
        // The session is refreshed before the RPC.
        com.renvonex.app.data.SessionReconciler.ensureFresh()
        com.renvonex.app.data.supabase.postgrest.rpc(
            "nudge_deal_counterpart",
            buildJsonObject {
                // The deal id is sent in lowercase.
                put("p_deal_id", deal.id.lowercase())
            }
        )
        // nudgeSent is set before the chat message goes out, so a failure while sending the
        // message leaves it true and also sets an error.
        vm.state.value = vm.state.value.copy(nudgeSent = true)
        // Mandamos el mensajito al canal, como cualquier otro. Un nombre de verdad si lo tenemos;
        // si no, el mensajito fijo por defecto.
        val myFirstName = vm.fetchFirstName(myUserId = null)
        val messageBody = if (myFirstName.isNullOrBlank()) {
            remoteString(
                "👋 Se mandó un recordatorio",
                "👋 Se mandó un recordatorio"
            )
        } else {
            "👋 $myFirstName mandó un recordatorio"
        }
        vm.sendMessage(deal = deal, body = messageBody)
    } catch (e: Exception) {
        // Errors are matched by substring on the lowercased message. A null message becomes empty
        // and gets the generic text.
        val raw = (e.message ?: "").lowercase()
        vm.state.value = vm.state.value.copy(
            nudgeError = when {
                raw.contains("nudge_rate_limit") ->
                    "Ya le diste un toque hace poco. Esperá unas horas antes de volver a recordarle."
                raw.contains("deal_not_active") ->
                    remoteString(
                        "Este trato ya no está activo.",
                        "Este trato ya no está activo."
                    )
                else -> "No se pudo enviar el recordatorio. Intentá de nuevo."
            }
        )
    }
    // This runs after both success and a caught failure.
    vm.state.value = vm.state.value.copy(isNudging = false)
    vm.loadDeal()
}
