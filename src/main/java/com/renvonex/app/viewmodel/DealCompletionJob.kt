/*
 * Marks a deal's work as delivered. It sets isActing and clears any old actionError, then calls
 * the confirm_deal_completion RPC and messages the other party. Next it fires the
 * notify-work-confirmation edge function and reloads the deal. An exception from the RPC, the
 * message or the reload skips the remaining steps and sets actionError, while a failed
 * notification is swallowed on its own. isActing is cleared at the end on both the success and
 * failure paths.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.invokeEdge
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Locale

class DealCompletionJob(
    private val deal: Deal,
    private val viewModel: DealProcessViewModel,
    private val viewerId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The restored callers' form (c0.i_2 kind 13's CompleteDeal, DealActionLambda): an empty continuation slot. */
    constructor(deal: Deal, viewModel: DealProcessViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, viewerId: String) : this(deal, viewModel, viewerId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val stateFlow = this.viewModel.uiState
        // The old error is cleared first, so the screen shows only this attempt's outcome.
        stateFlow.value = stateFlow.value.copy(isActing = true, actionError = null)
        try {
            supabase.postgrest.rpc(
                "confirm_deal_completion",
                buildJsonObject { put("deal_id", deal.id.lowercase(Locale.ROOT)) },
            )
            // If the viewer is the provider, the message goes to the client; otherwise it goes to
            // the provider. For example, provider "a", client "b" and viewer "a" send to "b".
            val otherUserId = if (this.deal.effectiveProviderId == this.viewerId) this.deal.effectiveClientId else this.deal.effectiveProviderId
            this.viewModel.sendDealMessage(
                this.viewerId,
                otherUserId,
                "\uD83D\uDCE6 Se marcó el trabajo como entregado",
                this.deal.serviceId,
                this.deal.solicitudId,
            )
            try {
                // A failed notification does not set actionError and does not stop the refresh.
                // The restored DealLowercaseQueryBuilder, kind 2 as first written.
                invokeEdge("notify-work-confirmation") { DealLowercaseQueryBuilder(deal, viewerId, 2).invoke(this) }
            } catch (e: Throwable) {
                // A failed notification is ignored
            }
            // The reload runs only after the RPC and the message succeed. If the reload throws,
            // actionError is still set even though the confirmation already went through.
            this.viewModel.reloadDeal(this.deal.id)
        } catch (e: Exception) {
            val value = stateFlow.value
            stateFlow.value = value.copy(actionError = "No se pudo confirmar la entrega. Intentá de nuevo.")
        }
        // The state is re-read here so that an actionError written in the catch is kept.
        val value2 = stateFlow.value
        stateFlow.value = value2.copy(isActing = false)
    }
}
