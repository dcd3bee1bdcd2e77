package com.renvonex.app.ui.screens.solicitudes

import com.renvonex.app.data.IdFila
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.screens.profile.ProfileNavAction
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Cancela (cliente) o abandona (proveedor) el trabajo de una solicitud.
 * Con trato llama la RPC cancel_deal y actúa según el estado que devuelve:
 *  - 'cancelled': si cancela el cliente, la solicitud vuelve a quedar abierta y se
 *    avisa a la otra parte.
 *  - cualquier otro: el pedido queda a la espera de que la otra parte lo confirme.
 * Sin trato solo el cliente puede cancelar.
 */
internal suspend fun cancelDealCoroutine(
    vm: SolicitudProcessViewModel,
    solicitudId: String,
    clientId: String,
    leavingDealId: String?,
    isClient: Boolean,
    onSuccess: () -> Unit,
) {
    val s = vm._state

    // Clears earlier messages and marks the action in progress; every return below sets isLeaving
    // back to false.
    s.value = s.value.copy(
        actionError = null,
        actionInfo = null,
        isLeaving = true,
    )
    // Reloads first so the deal id and the pending request come from current state; leavingDealId
    // is used only when no linked deal is loaded.
    vm.loadInternal(solicitudId, clientId)

    val dealId = s.value.linkedDealId ?: leavingDealId
    // La cancelación la pidió la otra parte: este pedido la confirma.
    val confirmingPeers = s.value.cancelRequestedBy?.let { it != clientId } == true
    if (dealId == null) {
        // Sin trato solo el cliente puede cancelar; la solicitud vuelve a quedar abierta.
        if (!isClient) {
            s.value = s.value.copy(
                actionError = "No hay un trato activo que abandonar en este trabajo.",
                isLeaving = false,
            )
            return
        }
        val cancelled = try {
            SessionReconciler.ensureFresh()
            supabase.postgrest["solicitudes"].update(
                { set("status", "open") },
            ) {
                filter { eq("id", solicitudId); eq("client_id", clientId) }
                // Selecting the id returns the updated rows; an empty list means no row matched
                // both id and client_id.
                select(Columns.list("id"))
            }.decodeList<IdFila>().isNotEmpty()
        } catch (e: Throwable) { false }
        // Si el update no tocó ninguna fila, la cancelación no se hizo.
        s.value = s.value.copy(
            actionError = if (cancelled) null else "No se pudo cancelar el trabajo. Intentá de nuevo.",
            isLeaving = false,
        )
        if (cancelled) onSuccess()
        return
    }

    val status = try {
        // La RPC cancel_deal devuelve como texto el estado en que quedó el pedido.
        SessionReconciler.ensureFresh()
        supabase.postgrest.rpc(
            "cancel_deal",
            buildJsonObject { put("p_deal_id", dealId.lowercase()) },
        ).decodeAs<String>()
    } catch (e: Exception) {
        // Server codes are matched as substrings of the lowercased message, before the network
        // words. A message with both "in_dispute" and "timeout" shows the review text.
        val raw = (e.message ?: e.toString()).lowercase()
        val msg = when {
            "provider_delivered_use_dispute" in raw ->
                "El proveedor ya marcó el trabajo como entregado. Si algo no está bien, reportalo desde \"¿Problema con el trabajo?\"."
            "in_dispute" in raw -> "Este trabajo está en revisión por el equipo. No se puede cancelar hasta que se resuelva."
            "not_cancellable" in raw -> "Este trabajo ya no se puede cancelar."
            "network" in raw || "timeout" in raw || "unable to resolve host" in raw ->
                "Sin conexión. Revisá tu internet e intentá de nuevo."
            isClient -> "No se pudo cancelar el trabajo. Intentá de nuevo."
            else -> "No se pudo abandonar el trabajo. Intentá de nuevo."
        }
        s.value = s.value.copy(
            actionError = msg,
            isLeaving = false,
        )
        return
    }

    // Every status except "cancelled" is treated as pending. Only "requested" messages the other
    // party, so "already_requested" does not send it again.
    if (status != "cancelled") {
        // El pedido queda pendiente de confirmación; solo un pedido nuevo avisa a la otra parte.
        if (status == "requested") {
            vm.otherPartyId(clientId)?.let { pid ->
                vm.sendMessage(
                    clientId,
                    pid,
                    if (isClient) "🟡 El cliente pidió terminar este trabajo"
                    else "🟡 El proveedor pidió dejar este trabajo",
                )
            }
        }
        vm.loadInternal(solicitudId, clientId)
        s.value = s.value.copy(
            actionInfo = when {
                status == "already_requested" -> "Ya pediste terminar este trabajo. Falta que la otra parte lo confirme."
                isClient -> "Le pedimos a la otra parte que confirme. Cuando lo acepte, el trabajo se cancela y la solicitud vuelve al mercado."
                else -> "Pediste dejar el trabajo. Le avisamos al cliente: tiene que confirmarlo para que la solicitud vuelva al mercado."
            },
            isLeaving = false,
        )
        return
    }

    // status == "cancelled": si cancela el cliente, la solicitud se reabre; si no pega, se avisa.
    val reopenFailed = isClient && !(try {
        supabase.postgrest["solicitudes"].update(
            { set("status", "open") },
        ) {
            filter { eq("id", solicitudId); eq("client_id", clientId) }
            select(Columns.list("id"))
        }.decodeList<IdFila>().isNotEmpty()
    } catch (e: Throwable) {
        false
    })

    // Sent even when the reopen failed, because the deal is already cancelled at this point.
    vm.otherPartyId(clientId)?.let { pid ->
        val who = when {
            confirmingPeers -> "✅ Se confirmó la cancelación — el trabajo terminó y la solicitud volvió a estar abierta"
            isClient -> "❌ El cliente canceló el trabajo — la solicitud volvió a estar abierta"
            else -> "❌ El proveedor abandonó el trabajo — la solicitud volvió a estar abierta"
        }
        vm.sendMessage(clientId, pid, who)
    }
    vm.loadInternal(solicitudId, clientId)

    // onSuccess is skipped so the user stays on the screen and can retry.
    if (reopenFailed) {
        s.value = s.value.copy(
            actionError = "El trato se canceló, pero la solicitud no volvió a quedar abierta. Tocá cancelar de nuevo o escribinos.",
            isLeaving = false,
        )
        return
    }
    s.value = s.value.copy(
        isLeaving = false,
    )
    onSuccess()
}
