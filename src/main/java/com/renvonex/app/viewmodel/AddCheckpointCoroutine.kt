/*
 * Adds one checkpoint to a deal in a coroutine, inserting one row into deal_checkpoints and then
 * reloading the deal so the state shows it. isActing is raised before the work and cleared after
 * success or any caught exception. Any failure becomes actionError, with a limit-specific message
 * when TopeDeHitos.esElTope recognizes the exception.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.IdFila
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.TopeDeHitos
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// ---- Hitos ----

fun DealProcessViewModel.addCheckpoint(
    deal: Deal,
    title: String,
    createdBy: String,
) {
    scope.launch {
        state.value = state.value.copy(isActing = true)
        try {
            SessionReconciler.ensureFresh()
            // The new position is one past the loaded checkpoint count, so with 3 checkpoints in
            // state the new one gets order_index 4.
            val next = state.value.checkpoints.size + 1
            val filas = supabase.from("deal_checkpoints").insert(
                listOf(
                    buildJsonObject {
                        put("deal_id", deal.id)
                        put("title", title)
                        put("created_by", createdBy)
                        put("order_index", next)
                    }
                )
            ) { select(columns = io.github.jan.supabase.postgrest.query.Columns.list("id")) }
                .decodeList<IdFila>()
            // Only the id column is returned, and no row is treated as a failure so it reaches the
            // catch.
            if (filas.isEmpty()) throw IllegalStateException("hito sin filas")
            // The reload only runs once a row has come back.
            loadDeal(deal.id)
        } catch (e: Exception) {
            state.value = state.value.copy(
                actionError = if (TopeDeHitos.esElTope(e)) "Un trato puede tener hasta 10 hitos."
                else "No se pudo agregar el hito.",
            )
        }
        state.value = state.value.copy(isActing = false)
    }
}
