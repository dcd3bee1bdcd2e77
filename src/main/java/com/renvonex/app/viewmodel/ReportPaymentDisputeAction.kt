/*
 * Reports a payment dispute on a deal. It sets isActing, clears the previous actionError and
 * refreshes the session. It then calls the report_payment_dispute RPC with the lowercased deal id,
 * the fixed type "deal" and the trimmed note, reloads the deal and reports true. Any exception is
 * turned into a user message by substring matching, and false is reported. isActing is cleared
 * afterwards on both paths.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Reportar un trato por tema de pago: llama al RPC `report_payment_dispute`
 * y recarga el trato. El resultado se informa por `onResult`.
 */
internal suspend fun reportPaymentDisputeAction(
    viewModel: DealProcessViewModel,
    deal: Deal,
    note: String,
    onResult: (Boolean) -> Unit
) {
    viewModel.state.value = viewModel.state.value.copy(isActing = true, actionError = null)

    try {
        // Reconciliación de sesión antes del RPC autenticado.
        SessionReconciler.ensureFresh()

        supabase.postgrest.rpc("report_payment_dispute", buildJsonObject {
            // Only the RPC receives the lowercased id; reloadDeal below gets deal.id unchanged.
            put("p_work_id", deal.id.lowercase())
            put("p_work_type", "deal")
            put("p_note", note.trim())
        })
        viewModel.reloadDeal(deal.id)
        onResult(true)
    } catch (e: Exception) {
        // Mensaje accionable según el texto del error recibido.
        val message = e.message ?: e.toString()
        val lower = message.lowercase()
        // The branches are checked in order and the first match wins. For example, "Permission
        // denied: not a participant" lowercases and matches the participant text, not the
        // permission text.
        viewModel.state.value = viewModel.state.value.copy(
            actionError = when {
                "not authenticated" in lower ->
                    "Tu sesión venció. Volvé a entrar y reportá de nuevo."
                "deal not found" in lower ->
                    "Este trato ya no existe. Actualizá la pantalla."
                "not a participant" in lower ->
                    "No sos parte de este trato, no podés reportarlo."
                "row-level security" in lower || "permission denied" in lower ->
                    "No tenés permiso para reportar este trato."
                "network" in lower || "timeout" in lower ||
                    "unable to resolve host" in lower ->
                    "Sin conexión. Revisá tu internet e intentá de nuevo."
                else -> "No se pudo enviar la disputa. Intentá de nuevo."
            }
        )
        onResult(false)
    }

    // Reached after both success and failure, because the catch block does not return.
    viewModel.state.value = viewModel.state.value.copy(isActing = false)
}
