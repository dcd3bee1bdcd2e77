package com.renvonex.app.viewmodel

import com.renvonex.app.data.IdFila
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import java.time.Instant

/**
 * Marca un hito como completado (`completed_at = now`), avisa a la otra parte del trato
 * y vuelve a cargar el trato. Si la actualización no devuelve filas, muestra un error.
 */
internal suspend fun DealProcessViewModel.markCheckpointCompleted(
    checkpoints: List<DealCheckpoint>,
    deal: Deal,
    userId: String,
    checkpoint: DealCheckpoint,
    checkpointId: String,
) {
    state.value = state.value.copy(isActing = true, actionError = null)
    try {
        SessionReconciler.ensureFresh()
        val now = Instant.now().toString()
        val updated = supabase.postgrest["deal_checkpoints"].update({
            set("completed_at", now)
        }) {
            filter { eq("id", checkpointId) }
            // Selecting the ids makes an update that matched no row come back as an empty list.
            select(Columns.list("id"))
        }.decodeList<IdFila>()
        if (updated.isEmpty()) {
            state.value = state.value.copy(actionError = "No se pudo marcar el hito. Toc\u00e1 de nuevo.")
        } else {
            // El hito recién marcado todavía no figura como hecho en la lista.
            val numero = checkpoints.count { it.isDone() } + 1
            // The id match ignores case. When the user is not the provider, the message goes to
            // the provider.
            val otherId = if (deal.effectiveProviderId.equals(userId, ignoreCase = true)) {
                deal.effectiveClientId
            } else {
                deal.effectiveProviderId
            }
            // With 2 of 5 checkpoints already done, this reads "Hito 3 de 5".
            val text = "\u2705 Hito $numero de ${checkpoints.size} \u00b7 ${checkpoint.title}"
            sendDealMessage(userId, otherId, text, deal.serviceId, deal.solicitudId)
        }
        // Reloads even when no row was updated.
        loadDeal(deal.id)
    } catch (e: Exception) {
        state.value = state.value.copy(actionError = "No se pudo marcar el hito. Toc\u00e1 de nuevo.")
    }
    // Reached after success and after a caught exception.
    state.value = state.value.copy(isActing = false)
}
