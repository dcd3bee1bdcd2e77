package com.renvonex.app.viewmodel

import com.renvonex.app.data.IdFila
import com.renvonex.app.data.VerificarParaSeguir
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.invokeEdge
import com.renvonex.app.data.model.Deal
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import java.time.Instant

/**
 * Confirma un acuerdo: setea `creator_accepted_at` con la hora actual.
 *
 * Tras el UPDATE, inyecta el primer mensaje del chat, despacha
 * `notify-deal-confirmed` best-effort y refresca el Deal.
 */
internal suspend fun DealProcessViewModel.confirmDealAgreement(deal: Deal, currentUserId: String) {
    val s = state.value
    state.value = s.copy(isActing = true, actionError = null)
    try {
        val me = currentUserId
        // Instant.toString gives ISO-8601 in UTC.
        val now = Instant.now().toString()
        // UPDATE directo restringido a la columna id, para decodificar la respuesta como IdFila.
        getSupabase().postgrest["deals"].update({
            set("creator_accepted_at", now)
        }) {
            filter { eq("id", deal.id) }
            select(Columns.list("id"))
        }.decodeList<IdFila>().firstOrNull()
            ?: throw IllegalStateException("confirmar acuerdo sin filas")
        // The other party is the provider when the current user is the client, otherwise the
        // client.
        val otro = if (deal.effectiveClientId == me) deal.effectiveProviderId else deal.effectiveClientId
        sendDealMessage(me, otro, "🤝 Acuerdo confirmado por ambas partes — empezamos", deal.serviceId, deal.solicitudId)
        // Best-effort: un fallo de la notificación no aborta la confirmación.
        runCatching {
            // The restored DealLowercaseQueryBuilder: deal_id and confirmer_id, lowercased.
            invokeEdge("notify-deal-confirmed") { DealLowercaseQueryBuilder(deal, me, 1).invoke(this) }
        }
        reloadDeal(deal.id)
    } catch (e: Exception) {
        // Re-reads state rather than reusing s, keeping changes made during the try.
        val ss = state.value
        state.value = ss.copy(actionError = VerificarParaSeguir.siCorresponde(e) ?: "No se pudo confirmar el acuerdo. Intentá de nuevo.")
    }
    // Runs after both success and the catch, so isActing is always cleared; catch never rethrows.
    state.value = state.value.copy(isActing = false)
}
