/*
 * Reports a payment dispute on a solicitud through a Supabase RPC while marking the view model as
 * busy. It sets isActing, clears any earlier error, refreshes the session, then calls the RPC with
 * the lowercased work id, the fixed work type and the trimmed note. Any exception becomes a
 * user-facing error and a false result.
 */
package com.renvonex.app.ui.screens.solicitudes

import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class ReportDisputeCoroutine(
    private val model: SolicitudProcessViewModel,
    private val solicitudId: String,
    private val onResult: (Boolean) -> Unit,
    private val workId: String,
    private val note: String,
) {
    suspend fun run() {
                model.updateState { copy(isActing = true, actionError = null) }
        val ok = try {
            // Called inside the try, so a failure here is reported the same way as a failed RPC.
            SessionReconciler.ensureFresh()
            supabase.postgrest.rpc(
                function = "report_payment_dispute",
                parameters = buildJsonObject {
                    put("p_work_id", workId.lowercase())
                    put("p_work_type", "solicitud")
                    put("p_note", note.trim())
                },
            )
            true
        } catch (e: Exception) {
            model.updateState {
                copy(actionError = "No se pudo reportar la disputa. Intentá de nuevo.")
            }
            false
        }
        // Reached after both the success and error paths, so messages are refreshed and onResult
        // is called either way.
        model.updateState { copy(isActing = false) }
        model.refreshMessages(solicitudId)
        onResult(ok)
    }
}
