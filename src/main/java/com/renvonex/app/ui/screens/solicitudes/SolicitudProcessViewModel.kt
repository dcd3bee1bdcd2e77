package com.renvonex.app.ui.screens.solicitudes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The process screen of one solicitud: the solicitud, the deal that closed it (accepted or
 * completed, not superseded) and whether the user already reviewed it. The actions live in their
 * own files as functions on this class and write [_state].
 */
class SolicitudProcessViewModel : ViewModel() {

    /** Screen state; starts loading, with nothing loaded. */
    internal val _state = MutableStateFlow(
        SolicitudProcessState(
            solicitud = null,
            turnoServidor = null,
            providerId = null,
            bothPremium = false,
            walletBalance = null,
            hasMyReview = false,
            isLoading = true,
            isActing = false,
            actionError = null,
            actionInfo = null,
            linkedDealId = null,
            cancelRequestedBy = null,
            isLeaving = false,
            showCompletionCleanup = false,
        )
    )

    /** The same flow under the names the screen's pieces use. */
    val uiState: MutableStateFlow<SolicitudProcessState> get() = _state
    internal val _estado: MutableStateFlow<SolicitudProcessState> get() = _state
    internal val mutableState: MutableStateFlow<SolicitudProcessState> get() = _state
    internal val mutableUiState: MutableStateFlow<SolicitudProcessState> get() = _state
    internal val _uiState: MutableStateFlow<SolicitudProcessState> get() = _state

    /** Replaces the state with [transform] applied to it. */
    internal fun updateState(transform: SolicitudProcessState.() -> SolicitudProcessState) {
        _state.value = _state.value.transform()
    }

    /** The solicitud's realtime channel, once subscribed. */
    var channel: RealtimeChannel? = null

    /** The solicitud last loaded, for reloads that only know the user. */
    internal var solicitudId: String? = null
        private set

    /** The user the solicitud was loaded for last (ViewModelLaunchCallback reads it when tapped). */
    @JvmField
    var userId: String? = null

    @Serializable
    internal data class ReviewId(val id: String)

    /** Loads the solicitud for [userId] in the background. */
    fun load(solicitudId: String, userId: String) {
        viewModelScope.launch { loadInternal(solicitudId, userId) }
    }

    /** Reloads the solicitud last loaded, e.g. after [userId] left a review. */
    suspend fun refreshMessages(userId: String) {
        val id = solicitudId ?: return
        loadInternal(id, userId)
    }

    /**
     * Fetches the solicitud, its deals and the user's review. The closing deal is the one not
     * superseded whose status is accepted or completed; its provider and pending cancellation go
     * into the state. A failed solicitud fetch keeps what was shown and clears the loading flag.
     */
    suspend fun loadInternal(solicitudId: String, userId: String) {
        this.solicitudId = solicitudId
        this.userId = userId
        try {
            runCatching { SessionReconciler.ensureFresh() }
            val solicitud = supabase.postgrest["solicitudes"]
                .select(Columns.ALL) { filter { eq("id", solicitudId) } }
                .decodeList<Solicitud>()
                .firstOrNull()
            val deals = runCatching {
                supabase.postgrest["deals"]
                    .select(Columns.list("id", "provider_id", "created_by", "other_user_id", "status", "superseded", "cancel_requested_by")) {
                        filter { eq("solicitud_id", solicitudId) }
                        order("created_at", Order.DESCENDING)
                    }
                    .decodeList<ProviderDealRow>()
            }.getOrNull()
            val closing = deals?.firstOrNull { it.superseded != true && (it.status == "accepted" || it.status == "completed") }
            val hasMyReview = runCatching {
                supabase.postgrest["reviews"]
                    .select(Columns.list("id")) {
                        filter { eq("solicitud_id", solicitudId); eq("reviewer_id", userId) }
                        limit(1)
                    }
                    .decodeList<ReviewId>()
                    .isNotEmpty()
            }.getOrDefault(_state.value.hasMyReview)
            val clientId = solicitud?.clientId
            _state.value = _state.value.copy(
                solicitud = solicitud ?: _state.value.solicitud,
                providerId = closing?.let { d ->
                    d.providerId ?: if (d.createdBy == clientId) d.otherUserId else d.createdBy
                } ?: if (deals != null) null else _state.value.providerId,
                linkedDealId = if (deals != null) closing?.id else _state.value.linkedDealId,
                cancelRequestedBy = if (deals != null) closing?.cancelRequestedBy else _state.value.cancelRequestedBy,
                hasMyReview = hasMyReview,
                isLoading = false,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _state.value = _state.value.copy(isLoading = false)
        }
    }

    /** The other party of the work for [me]: the provider for the client, else the client. */
    fun otherPartyId(me: String): String? {
        val state = _state.value
        val clientId = state.solicitud?.clientId
        return if (clientId != null && clientId.equals(me, ignoreCase = true)) state.providerId else clientId
    }

    /**
     * Posts a chat message about the solicitud from [senderId] to [receiverId]. Best-effort: a
     * failed insert is not an action error.
     */
    suspend fun sendMessage(senderId: String, receiverId: String, text: String) {
        runCatching {
            SessionReconciler.ensureFresh()
            supabase.postgrest["messages"].insert(
                buildJsonObject {
                    put("sender_id", senderId)
                    put("receiver_id", receiverId)
                    put("content", text)
                    put("is_read", false)
                    solicitudId?.let { put("solicitud_id", it) }
                },
            )
        }
    }

    /** Maps a failed action to the text shown to the user. */
    internal fun errorMessageFor(e: Exception): String {
        val raw = (e.message ?: e.toString()).lowercase()
        return when {
            "network" in raw || "timeout" in raw || "unable to resolve host" in raw ->
                "Sin conexión. Revisá tu internet e intentá de nuevo."
            else -> "No se pudo completar la acción. Intentá de nuevo."
        }
    }

    /** The process screen's load: the same as [load]. */
    fun cargar(solicitudId: String, userId: String) = load(solicitudId, userId)

    /**
     * Cancels (client) or leaves (provider) the work of the solicitud loaded last; when the other
     * party asked to cancel, cancel_deal confirms that request.
     */
    fun cancelar(userId: String, isRequestedByOther: Boolean, isClient: Boolean) {
        val id = solicitudId ?: return
        viewModelScope.launch { cancelDealCoroutine(this@SolicitudProcessViewModel, id, userId, null, isClient) {} }
    }

    /**
     * Clears the action's error and info messages once shown (ViewModelActionCallback's button). Its
     * Java callers name it clear(); in Kotlin that name is ViewModel's own (internal) clear.
     */
    @JvmName("clear")
    fun clearMessages() {
        _state.value = _state.value.copy(actionError = null, actionInfo = null)
    }

    /** Hides the "Trabajo finalizado" dialog. */
    fun cerrarFinalizacion() {
        _state.value = _state.value.copy(showFinishDialog = false)
    }

    /** Hides the "Trabajo finalizado" dialog and confirms the work as completed for [userId]. */
    fun confirmarFinalizacion(userId: String) {
        cerrarFinalizacion()
        val id = solicitudId ?: return
        viewModelScope.launch { confirmWork(this@SolicitudProcessViewModel, userId, id) }
    }

    /** Sends [userId]'s change request ([reason]) to the other party of [solicitud] as a chat message. */
    fun solicitarCambio(solicitud: Solicitud, userId: String, reason: String) {
        val text = reason.trim()
        if (text.isEmpty()) return
        val other = otherPartyId(userId) ?: return
        viewModelScope.launch { sendMessage(userId, other, "Solicitud de cambio: $text") }
    }

    /**
     * Rates the other party of [solicitud]: inserts [userId]'s review (rating, optional comment) for
     * the solicitud, then marks it reviewed.
     */
    fun calificar(solicitud: Solicitud, userId: String, rating: Int, comment: String) {
        val reviewed = otherPartyId(userId) ?: return
        viewModelScope.launch { enviarCalificacion(solicitud.id, reviewed, userId, rating, comment) }
    }

    /**
     * [calificar]'s insert over ids, also launched by components' UiAction kind 12 (the rating dialog's confirm):
     * [userId]'s review of [reviewed] for solicitud [solicitudId], then marks it reviewed; a failure is an action error.
     */
    suspend fun enviarCalificacion(solicitudId: String, reviewed: String, userId: String, rating: Int, comment: String) {
        try {
            SessionReconciler.ensureFresh()
            supabase.postgrest["reviews"].insert(
                buildJsonObject {
                    put("reviewer_id", userId)
                    put("reviewed_id", reviewed)
                    put("solicitud_id", solicitudId)
                    put("rating", rating)
                    if (comment.isNotBlank()) put("comment", comment.trim())
                },
            )
            _state.value = _state.value.copy(hasMyReview = true)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            _state.value = _state.value.copy(actionError = errorMessageFor(e))
        }
    }
}
