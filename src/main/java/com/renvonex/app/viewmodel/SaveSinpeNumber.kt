/*
 * Validates a SINPE number, stores the formatted value on the user's profiles row, and reports
 * success or failure through onResult.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.IdFila
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.sinpeConGuion
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

class SaveSinpeNumber(
    private val phone: String,
    private val viewModel: DealProcessViewModel,
    private val onResult: (Boolean) -> Unit,
    private val userId: String,
) {
    suspend operator fun invoke() {
        try {
            // A null result is treated as invalid input; the formatted value, not the raw phone,
            // is what gets saved.
            val formatted = sinpeConGuion(phone)
            if (formatted == null) {
                viewModel.state.value = viewModel.state.value.copy(
                    actionError = "El número SINPE debe tener 8 dígitos (ej: 8888-8888).",
                )
                onResult(false)
                return
            }
            SessionReconciler.ensureFresh()
            val updateResult = supabase.postgrest
                .from("profiles")
                .update({ set("sinpe_number", formatted) }) {
                    // Selecting id back makes the update return the changed rows, which the
                    // emptiness check below relies on.
                    select(Columns.list("id"))
                    filter { eq("id", userId) }
                }
            // An empty list means no row was updated
            val rows = updateResult.decodeList<IdFila>()
            if (rows.isEmpty()) {
                viewModel.state.value = viewModel.state.value.copy(
                    actionError = "No se pudo guardar tu SINPE. Intentá de nuevo.",
                )
                onResult(false)
                return
            }
            onResult(true)
        } catch (_: Exception) {
            // Thrown errors report false but leave actionError unchanged, unlike the two checked
            // failures.
            onResult(false)
        }
    }

}
