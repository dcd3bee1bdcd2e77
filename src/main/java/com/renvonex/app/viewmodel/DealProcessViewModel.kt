package com.renvonex.app.viewmodel

import com.renvonex.app.ui.screens.deals.DealCheckpointLambda
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.PagoProtegido
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * One deal's process screen: the deal, its checkpoints and reviews, and the actions on it
 * (accept, deliver, pay, cancel, milestones, nudges). The actions live in their own files as
 * functions on this class and write [state].
 */
class DealProcessViewModel : ViewModel() {

    /** Screen state; the screen's handlers and the action files both write it. */
    val state = MutableStateFlow(DealProcessState())

    /** Same flow as [state], under the name some screens read. */
    val uiState: MutableStateFlow<DealProcessState> get() = state

    internal val scope: CoroutineScope get() = viewModelScope

    /** The deal's realtime channel, as SubscribeDealsJob sets it once subscribed. */
    internal var channel: RealtimeChannel? = null

    /** Loads (or reloads) the deal in the background. */
    fun loadDeal(dealId: String) {
        viewModelScope.launch { reloadDeal(dealId) }
    }

    /** A realtime change on the deal's rows reloads the deal. */
    fun handleRealtimeChange(dealId: String, change: Any?) {
        loadDeal(dealId)
    }

    /**
     * Fetches the deal, its checkpoints (oldest first) and its reviews. Checkpoints and reviews
     * fall back to empty lists on their own; a failed deal fetch keeps the previous deal and
     * clears the loading flag.
     */
    suspend fun reloadDeal(dealId: String) {
        val id = dealId.lowercase()
        try {
            val deal = supabase.postgrest["deals"]
                .select(Columns.ALL) { filter { eq("id", id) } }
                .decodeList<Deal>()
                .firstOrNull()
            val checkpoints = runCatching {
                supabase.postgrest["deal_checkpoints"]
                    .select(Columns.ALL) { filter { eq("deal_id", id) } }
                    .decodeList<DealCheckpoint>()
                    .sortedWith(compareBy { it.createdAt })
            }.getOrDefault(state.value.checkpoints)
            val reviews = runCatching {
                supabase.postgrest["reviews"]
                    .select(Columns.list("reviewer_id", "rating", "comment")) { filter { eq("deal_id", id) } }
                    .decodeList<DealReview>()
            }.getOrDefault(state.value.reviews)
            state.value = state.value.copy(
                deal = deal ?: state.value.deal,
                checkpoints = checkpoints,
                reviews = reviews,
                isLoading = false,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = state.value.copy(isLoading = false)
        }
    }

    /**
     * Posts a chat message about the deal from [senderId] to [receiverId], linked to the deal's
     * service or solicitud when it has one. Best-effort: a failed insert is not an action error.
     */
    suspend fun sendDealMessage(
        senderId: String,
        receiverId: String,
        text: String,
        serviceId: String?,
        solicitudId: String?,
    ) {
        runCatching {
            SessionReconciler.ensureFresh()
            supabase.postgrest["messages"].insert(
                buildJsonObject {
                    put("sender_id", senderId)
                    put("receiver_id", receiverId)
                    put("content", text)
                    put("is_read", false)
                    serviceId?.let { put("service_id", it) }
                    solicitudId?.let { put("solicitud_id", it) }
                },
            )
        }
    }

    /** Message to the other party of the deal; same as [sendDealMessage]. */
    suspend fun notifyOtherParty(
        senderId: String,
        receiverId: String,
        text: String,
        serviceId: String?,
        solicitudId: String?,
    ) = sendDealMessage(senderId, receiverId, text, serviceId, solicitudId)

    /**
     * After a deal is accepted: the acceptance notice ([avisoPagoProtegido]) goes to the client as
     * a chat message from the accepting user.
     */
    suspend fun recordAcceptance(
        actingUserId: String,
        clientId: String,
        avisoPagoProtegido: String,
        serviceId: String?,
        solicitudId: String?,
    ) = sendDealMessage(actingUserId, clientId, avisoPagoProtegido, serviceId, solicitudId)

    /** Accepts the loaded deal as [userId] (acceptDealProcess); nothing without a deal. */
    fun acceptDeal(userId: String) {
        val deal = state.value.deal ?: return
        viewModelScope.launch { acceptDealProcess(this@DealProcessViewModel, deal, userId) }
    }

    /** Marks the work delivered as [userId] (DealCompletionJob). */
    fun markDelivered(userId: String) {
        val deal = state.value.deal ?: return
        viewModelScope.launch { DealCompletionJob(deal, this@DealProcessViewModel, userId).run() }
    }

    /** Confirms the payment as [userId] (ConfirmPaymentAction). */
    fun confirmPayment(userId: String) {
        val deal = state.value.deal ?: return
        viewModelScope.launch { ConfirmPaymentAction(this@DealProcessViewModel, deal, userId)() }
    }

    /** Rejects [deal] as [userId] (rejectDealCoroutine). */
    suspend fun rejectDeal(deal: Deal, userId: String) = rejectDealCoroutine(deal, userId)

    /** The deal screen's "Rechazar": rejects [deal] as [userId] (rejectDealCoroutine). */
    fun declineDeal(deal: Deal, userId: String) {
        viewModelScope.launch { rejectDealCoroutine(deal, userId) }
    }

    /**
     * Marks [hito] done as [userId]: the restored deals.DealCheckpointLambda variant 0 (only the next open
     * milestone, a nudge while the payment pauses the work, the arrival first; markCheckpointCompleted).
     */
    fun completeMilestone(hito: DealCheckpoint, userId: String) = DealCheckpointLambda(this, userId, 0)(hito.id)

    /** The client approves a done [hito]: the provider gets the approval as a chat message from [userId]. */
    fun approveMilestone(hito: DealCheckpoint, userId: String) {
        val deal = state.value.deal ?: return
        viewModelScope.launch {
            sendDealMessage(userId, deal.effectiveProviderId, "\ud83d\udc4d Hito aprobado \u00b7 ${hito.title}", deal.serviceId, deal.solicitudId)
        }
    }

    /** Sends a reminder to the other party of the loaded deal (nudgeDealCoroutine). */
    fun nudge() {
        val deal = state.value.deal ?: return
        viewModelScope.launch { nudgeDealCoroutine(this, this@DealProcessViewModel, deal) }
    }

    /**
     * Whether the work waits on the payment (PagoProtegido.enPausa of the turn's payment part, as the deal
     * screen reads it): the deal's restored handlers then remind the other party instead of marking.
     */
    fun isNudgeBlocked(): Boolean = PagoProtegido.enPausa(state.value.turno?.takeIf { it.entiendeElPago }?.delPago())

    /** Whether [userId] is the deal's provider (ids compared ignoring case). */
    fun isViewerProvider(userId: String?): Boolean {
        val deal = state.value.deal ?: return false
        return userId != null && deal.effectiveProviderId.equals(userId, ignoreCase = true)
    }

    /** Clears the action error shown on the screen. */
    fun clearError() {
        state.value = state.value.copy(actionError = null)
    }

    /** Maps a failed action to the text shown to the user. */
    fun errorMessage(e: Throwable): String {
        val raw = (e.message ?: e.toString()).lowercase()
        return when {
            "network" in raw || "timeout" in raw || "unable to resolve host" in raw ->
                "Sin conexión. Revisá tu internet e intentá de nuevo."
            else -> "No se pudo completar la acción. Intentá de nuevo."
        }
    }

    companion object {
        /** [sendDealMessage] in its static form (DealProcessContinuation resumes it). */
        @JvmStatic
        suspend fun sendDealMessage(
            viewModel: DealProcessViewModel, senderId: String, receiverId: String, text: String, serviceId: String?, solicitudId: String?,
        ) = viewModel.sendDealMessage(senderId, receiverId, text, serviceId, solicitudId)
    }
}
