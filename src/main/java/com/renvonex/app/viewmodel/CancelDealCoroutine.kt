/*
 * Cancels a deal from the deal screen. cancelDeal collects the loaded deal and the signed-in user,
 * then launches cancelarElTrato, which refreshes the session, calls the cancel_deal RPC and
 * notifies the other party. The RPC's status string decides between a pending cancel request and a
 * finished cancellation. isActing is set for the whole call, and failures become Spanish messages
 * in actionError.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.CancelarElTrato
import com.renvonex.app.data.PagoProtegido
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The one-argument cancel the deal screens call: cancels the loaded deal [dealId] as the signed-in
 * user, in that user's role on it (cancelarElTrato); nothing without a loaded deal or a session.
 */
fun DealProcessViewModel.cancelDeal(dealId: String) {
    val deal = state.value.deal ?: return
    val uid = supabase.auth.currentUserOrNull()?.id ?: return
    // Runs in the view model's scope, so this returns before the RPC finishes. The client check
    // ignores case.
    scope.launch { cancelarElTrato(deal, uid, deal.effectiveClientId.equals(uid, true), isViewerProvider(uid)) }
}

suspend fun DealProcessViewModel.cancelarElTrato(
    deal: Deal,
    uid: String,
    isClient: Boolean,
    isProvider: Boolean,
) {
    // Clears any earlier error. isActing stays true until the reset after the try/catch, which
    // runs on both success and failure.
    state.value = state.value.copy(isActing = true, actionError = null)
    try {
        // Called inside the try, so anything it throws is turned into a friendly message like an
        // RPC failure.
        SessionReconciler.ensureFresh()
        // The deal id is sent lowercased, and the RPC answers with a plain status string.
        val status = supabase.postgrest.rpc(
            "cancel_deal",
            buildJsonObject { put("p_deal_id", deal.id.lowercase()) },
        )
            .decodeAs<String>()

        // The cancellation is only recorded as a request until the other party accepts it too.
        if (status == "requested" || status == "already_requested") {
            // The pending state is shown through actionError even though the call succeeded.
            state.value = state.value.copy(
                actionError = "Se pidió cancelar el trato. Se cancela cuando la otra parte también acepte.",
            )
            // already_requested skips the notice, so a repeated request does not notify the other
            // party again.
            if (status == "requested") {
                // If uid equals the client id exactly, the provider is notified; otherwise the
                // client is.
                val otherId = if (deal.effectiveClientId == uid) deal.effectiveProviderId
                              else deal.effectiveClientId
                val msg = CancelarElTrato.avisoDelPedidoDeCancelar(plataEnLaSolicitud = state.value.solicitudEscrowLive)
                notifyOtherParty(uid, otherId, msg, deal.serviceId, deal.solicitudId)
            }
        } else {
            val otherId = if (deal.effectiveClientId == uid) deal.effectiveProviderId
                          else deal.effectiveClientId
            // elOtroLoHabiaPedido is true only when a request exists from a different id; a null
            // cancelRequestedBy gives false.
            val msg = CancelarElTrato.avisoDeLaCancelacion(
                eraAcuerdo = deal.isAccepted,
                elOtroLoHabiaPedido = deal.cancelRequestedBy?.equals(uid, true) == false,
                plataEnLaSolicitud = state.value.solicitudEscrowLive,
                soyProveedor = isProvider,
                enPausa = PagoProtegido.enPausa(state.value.turnoServidor?.takeIf { it.entiendeElPago }?.delPago()),
            )
            notifyOtherParty(uid, otherId, msg, deal.serviceId, deal.solicitudId)
        }
        // Reached only on success. A failure leaves the loaded deal as it was.
        reloadDeal(deal.id)
    } catch (e: Exception) {
        // Server error codes are matched as substrings of the lowercased message. For example, a
        // message containing IN_DISPUTE maps to the dispute text, and anything unmatched gets the
        // generic retry text.
        val raw = (e.message ?: e.toString()).lowercase()
        val friendly = when {
            "provider_delivered_use_dispute" in raw -> "El proveedor ya marcó entregado. Si hay un problema, reportá una disputa."
            "in_dispute" in raw -> "Hay una disputa abierta. Un admin la va a revisar; no se puede cancelar mientras tanto."
            "not_cancellable" in raw -> "Este trato ya no se puede cancelar."
            "network" in raw || "timeout" in raw || "unable to resolve host" in raw -> "Sin conexión. Revisá tu internet e intentá de nuevo."
            else -> "No se pudo cancelar el trato. Intentá de nuevo."
        }
        state.value = state.value.copy(actionError = friendly)
    }
    // Runs after both paths, because the catch swallows the exception.
    state.value = state.value.copy(isActing = false)
}
