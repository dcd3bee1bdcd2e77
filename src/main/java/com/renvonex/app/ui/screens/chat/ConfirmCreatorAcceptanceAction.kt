/*
 * Records the creator's acceptance of a deal by writing the current time into that deal's row,
 * then posts the confirmation message through the view model. Because the class is itself a
 * suspend function, callers just invoke it, and a failed update throws before any message is sent.
 */
package com.renvonex.app.ui.screens.chat

import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import java.time.Instant

class ConfirmCreatorAcceptanceAction(
    private val deal: Deal,
    private val viewModel: PapelDelTratoViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val response = supabase.from("deals").update(
            { set("creator_accepted_at", Instant.now().toString()) }
        ) {
            // Asking for the id back makes the update return the rows it touched, which the
            // emptiness check below depends on.
            select(Columns.list("id"))
            filter { eq("id", deal.id.lowercase()) }
        }
        // Sin filas devueltas, la actualización no alcanzó al trato
        if (response.decodeList<Fila>().isEmpty()) {
            error("creator_accept_no_rows")
        }
        viewModel.sendMessage(deal, "\ud83e\udd1d Acuerdo confirmado por ambas partes \u2014 empezamos")
    }
}
