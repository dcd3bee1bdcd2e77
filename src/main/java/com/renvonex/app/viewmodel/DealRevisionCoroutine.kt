/*
 * Asks the server to send a deal back for revision. It refreshes the session, posts the revision
 * note as a message to the deal's provider, calls the request_deal_revision RPC and reloads the
 * deal. Progress flows through the view model's state: isActing is raised at the start and lowered
 * at the end either way. Any exception's message is matched against server error codes to pick the
 * user-facing text in actionError, and the caller learns the outcome only through onResult.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Clearing actionError here keeps a message from an earlier attempt from showing during this one.
 */
suspend fun dealRevisionCoroutine(viewModel: DealProcessViewModel, deal: Deal, onResult: (Boolean) -> Unit, senderId: String, revisionNote: String) { viewModel.state.value = viewModel.state.value.copy(isActing = true, actionError = null)
        var ok = false
        try {
            // This runs before either write, so if it throws, neither the message nor the RPC is
            // sent.
            SessionReconciler.ensureFresh()
            // 1) La nota de revisión, como mensaje al proveedor del trato.
            supabase.postgrest["messages"].insert(
                buildJsonObject {
                    put("sender_id", senderId)
                    put("receiver_id", deal.effectiveProviderId)
                    put("content", "Para corregir: " + revisionNote.trim())
                    put("is_read", false)
                    deal.serviceId?.let { put("service_id", it) }
                    // Both ids are added only when the deal has them; a null id leaves its key out
                    // of the row.
                    deal.solicitudId?.let { put("solicitud_id", it) }
                },
            )
            // 2) Pide la revisión del trato en el servidor.
            supabase.postgrest.rpc(
                "request_deal_revision",
                buildJsonObject { put("p_deal_id", deal.id.lowercase()) },
            )
            // The message is inserted before the RPC, so a failing RPC leaves the note already
            // sent. ok is set before reloadDeal, so if the reload throws, onResult still gets true
            // while actionError holds that exception's text.
            ok = true
            // Recarga el trato con el estado nuevo.
            viewModel.reloadDeal(deal.id)
        } catch (e: Exception) {
            // Lowercasing makes every match below case-insensitive: for example "PGRST202" matches
            // "pgrst202". When the message is null, toString() is used instead.
            val m = (e.message ?: e.toString()).lowercase()
            // The first matching branch wins, so a message containing both "in_dispute" and
            // "deal_completed" shows the dispute text.
            viewModel.state.value = viewModel.state.value.copy(
                actionError = when {
                    // Con el pago retenido no se pide revisión: hay que disputar.
                    m.contains("escrow_funded_use_dispute") ->
                        "Tenés el pago retenido en tu Billetera Caracol. " +
                            "Con la plata retenida no se pide revisión: " +
                            "reportá una disputa y un admin decide si se " +
                            "devuelve o se libera."
                    // Disputa abierta en el trato.
                    m.contains("in_dispute") ->
                        "Hay una disputa abierta: un admin la va a revisar. " +
                            "No se puede pedir una revisión mientras tanto."
                    m.contains("already_paid") ->
                        "Ya registraste el pago de este trato. " +
                            "Si hay un problema, reportá una disputa."
                    m.contains("provider_not_delivered") ->
                        "El proveedor todavía no marcó el trabajo como " +
                            "entregado, así que no hay nada que revisar."
                    m.contains("only_client_can_request_revision") ->
                        "Solo quien contrató puede pedir una revisión. " +
                            "Si hay un problema, reportá una disputa."
                    m.contains("deal_completed") || m.contains("deal_not_active") ->
                        "Este trato ya no está en curso, así que no hay " +
                            "trabajo que revisar."
                    m.contains("not_a_participant") ->
                        "No sos parte de este trato."
                    m.contains("deal_not_found") ->
                        "No encontramos este trato."
                    m.contains("not_authenticated") ->
                        "Tu sesión venció. Volvé a entrar y probá de nuevo."
                    // La función no existe en el servidor.
                    m.contains("pgrst202") ||
                        m.contains("could not find the function") ->
                        "Esta función todavía no está disponible. " +
                            "Actualizá la app o probá más tarde."
                    m.contains("network") || m.contains("timeout") ||
                        m.contains("unable to resolve host") ->
                        "Sin conexión. Revisá tu internet e intentá de nuevo."
                    else -> "No se pudo pedir la revisión. Intentá de nuevo."
                },
            )
        }
        // The catch swallows the exception, so this line runs on both paths. Copying the current
        // state keeps any actionError set above.
        viewModel.state.value = viewModel.state.value.copy(isActing = false)
        // The callback runs only after isActing is already false.
        onResult(ok) }
