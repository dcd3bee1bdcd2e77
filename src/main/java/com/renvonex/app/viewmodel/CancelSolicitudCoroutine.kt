/*
 * Cancels one client's solicitud through run(), which refreshes the session and then looks for a
 * live accepted deal on it. With no such deal, the solicitud row is set to cancelled. With one,
 * the cancel_deal RPC decides whether the deal ends at once, which reopens the solicitud, or
 * whether the provider must confirm first. Successful paths reload the view model's list for
 * clientId and report through onDone or onCancelRequested, while failures go to onError.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.screens.home.CounterLambda
import com.renvonex.app.ui.screens.profile.ProfileViewCountAction
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class CancelSolicitudCoroutine(
    private val onError: ProfileViewCountAction,
    private val onCancelRequested: ProfileViewCountAction,
    private val viewModel: SolicitudesViewModel,
    private val clientId: String,
    private val onDone: CounterLambda,
    private val solicitudId: String
) {
    suspend fun run() {
        try {
            SessionReconciler.ensureFresh()

            // A failed lookup is reported on its own and returns early, so a network error never
            // falls through to cancelling the solicitud as if no deal existed.
            val dealResult = runCatching { findAcceptedDeal() }
            if (dealResult.isFailure) {
                onError.invoke("No pudimos revisar si hay un trabajo en curso. Revisá tu conexión y probá de nuevo.")
                return
            }
            val deal = dealResult.getOrNull()
            if (deal != null) {
                // "cancelled" means the deal ended right away; anything else waits for the provider
                val outcome = supabase.postgrest.rpc(
                    "cancel_deal",
                    buildJsonObject { put("p_deal_id", deal.id.lowercase()) }
                ).decodeAs<String>()
                // Any outcome other than cancelled leaves the solicitud untouched;
                // already_requested gets its own message, and every other value gets the
                // pending-confirmation message.
                if (outcome != "cancelled") {
                    onCancelRequested.invoke(
                        if (outcome == "already_requested")
                            "Ya pediste cancelar este trabajo. Falta que el proveedor lo confirme."
                        else
                            "Le pedimos al proveedor que confirme la cancelación. Cuando la acepte, la solicitud vuelve al mercado."
                    )
                    viewModel.loadSolicitudes(clientId)
                    return
                }
                // Because the deal ended, the solicitud is reopened rather than cancelled,
                // matching the message that it returns to the market.
                updateSolicitud("open")
                viewModel.loadSolicitudes(clientId)
                onDone.invoke()
                return
            }
            updateSolicitud("cancelled")
            viewModel.loadSolicitudes(clientId)
            onDone.invoke()
        } catch (e: Exception) {
            // Server errors are matched by lowercased substring, so a message containing
            // in_dispute gets the dispute text, and anything unmatched gets the generic text.
            val lowerCase = (e.message ?: e.toString()).lowercase()
            val str3 = if (lowerCase.contains("provider_delivered_use_dispute")) {
                "El proveedor ya marcó el trabajo como entregado. Si hay un problema, reportalo desde el proceso del trabajo."
            } else if (lowerCase.contains("in_dispute")) {
                "Hay una disputa abierta. Un admin la va a revisar; no se puede cancelar mientras tanto."
            } else {
                "No se pudo cancelar la solicitud."
            }
            onError.invoke(str3)
        }
    }

    // Latest accepted deal of the solicitud that has not been superseded
    private suspend fun findAcceptedDeal(): LiveDeal? =
        supabase.postgrest["deals"]
            .select(Columns.list("id", "status", "superseded")) {
                filter {
                    eq("solicitud_id", solicitudId)
                    eq("status", "accepted")
                }
                // Newest first, so firstOrNull picks the latest accepted deal whose superseded
                // flag is false or null.
                order("created_at", Order.DESCENDING)
            }
            .decodeList<LiveDeal>()
            .firstOrNull { it.superseded != true }

    private suspend fun updateSolicitud(newStatus: String) {
        supabase.postgrest["solicitudes"].update({
            set("status", newStatus)
        }) {
            // Filtering on client_id as well means that nothing is updated unless the solicitud
            // belongs to clientId.
            filter {
                eq("id", solicitudId)
                eq("client_id", clientId)
            }
        }
    }
}
