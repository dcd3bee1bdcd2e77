package com.renvonex.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.TurnoDelTrato
import com.renvonex.app.data.supabase
import com.renvonex.app.data.model.Deal
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.RealtimeChannel
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Lists the user's deals and keeps them fresh through realtime changes on deals and reviews.
 */
class MyDealsViewModel : ViewModel() {

    internal val _state = MutableStateFlow(DealsState())
    val state: StateFlow<DealsState> = _state

    private var dealsChannel: RealtimeChannel? = null
    private var reviewsChannel: RealtimeChannel? = null

    /** The two deals channels (created by / other party) as MyDealsRealtimeSubscription sets them. */
    internal var creatorChannel: RealtimeChannel? = null
    internal var otherChannel: RealtimeChannel? = null

    override fun onCleared() {
        // Errors while unsubscribing are ignored.
        viewModelScope.launch(NonCancellable) {
            try {
                dealsChannel?.unsubscribe()
                reviewsChannel?.unsubscribe()
            } catch (_: Exception) {}
        }
    }

    /**
     * Carga los acuerdos del usuario y se suscribe a realtime una sola vez.
     */
    fun loadDeals(userId: String) {
        // Every call reloads, even when the channel already exists.
        viewModelScope.launch { loadInternal(userId) }
        // Suscribirse a realtime una sola vez
        if (dealsChannel == null) {
            val chan = supabase.channel("my-deals-$userId")
            // Stored before subscribing, so a second quick call makes no second channel; on
            // failure it is reset to null, so the next loadDeals call tries again.
            dealsChannel = chan
            viewModelScope.launch {
                try {
                    chan.postgresChangeFlow<PostgresAction>(schema = "public") {
                        table = "deals"
                        filter("other_user_id", FilterOperator.EQ, userId)
                    }.onEach {
                        // Only inserts and updates reload; deletes and other actions are ignored.
                        when (it) {
                            is PostgresAction.Update,
                            is PostgresAction.Insert -> loadInternal(userId)
                            else -> {}
                        }
                    }.launchIn(viewModelScope)
                    // Any change to reviews, by any user, triggers a full reload.
                    chan.postgresChangeFlow<PostgresAction>(schema = "public") {
                        table = "reviews"
                    }.onEach { loadInternal(userId) }
                        .launchIn(viewModelScope)
                    // Called after both change flows are registered on the channel.
                    chan.subscribe()
                } catch (e: Exception) {
                    if (dealsChannel === chan) dealsChannel = null
                    e.printStackTrace()
                }
            }
        }
    }

    /** The signed-in user whose deals [load] lists (the deals list reads it for its actions). */
    var userId: String = ""
        private set

    /** Loads the signed-in user's deals (MyDealsScreen, on entry and on every resume). */
    fun load(focusDealId: String?) {
        userId = supabase.auth.currentUserOrNull()?.id ?: return
        loadDeals(userId)
    }

    /** The retry banner's "Reintentar". */
    fun refresh(userId: String) = loadDeals(userId)

    /** A filter chip of the deals list. */
    fun onFilterSelected(filter: DealStatusFilter) {
        _state.value = _state.value.copy(selectedFilter = filter)
    }

    private suspend fun loadInternal(userId: String) {
        // Clears the last error at the start of every reload.
        _state.value = _state.value.copy(isLoading = true, loadError = null)
        try {
            // Acuerdos creados por el usuario y acuerdos donde es la contraparte
            val created = supabase.postgrest["deals"]
                .select(Columns.ALL) { filter { eq("created_by", userId) }; order("created_at", Order.DESCENDING); limit(100) }.decodeList<Deal>()
            // Each query returns at most 100 rows, so merged holds up to 200 deals.
            val other = supabase.postgrest["deals"]
                .select(Columns.ALL) { filter { eq("other_user_id", userId) }; order("created_at", Order.DESCENDING); limit(100) }.decodeList<Deal>()
            // Un mismo acuerdo puede venir en ambas consultas: dedupe por id antes de ordenar.
            val merged = (created + other).distinctBy { it.id }.sortedByDescending { it.createdAt }

            // Acuerdos ya calificados por el usuario
            val myReviews = supabase.postgrest["reviews"]
                .select(Columns.ALL) { filter { eq("reviewer_id", userId) }; limit(500) }
                .decodeList<ReviewedDealId>()
                .mapNotNull { it.deal_id }.toSet()

            // Nombre y avatar de la contraparte (creador si soy la contraparte, contraparte si soy el creador).
            // Si la consulta falla, el mapa queda vacío sin marcar error.
            var counterpartes: Map<String, DealCounterpart> = emptyMap()
            runCatching {
                val ids = merged
                    .map { if (it.createdBy == userId) it.otherUserId else it.createdBy }
                    .distinct()
                // Sin ids no se consulta
                if (ids.isNotEmpty()) {
                    counterpartes = supabase.postgrest["profiles"]
                        .select(columns = Columns.list("id", "full_name", "avatar_url")) {
                            filter { isIn("id", ids) }
                        }
                        .decodeList<ProfileRow>()
                        .associateBy({ it.id }, { DealCounterpart(DisplayName.of(it.fullName), it.avatarUrl) })
                }
            }
            // Deals are published before the turn lookup, so the list shows without waiting for
            // it.
            _state.value = _state.value.copy(
                deals = merged,
                ratedDealIds = myReviews,
                counterparts = counterpartes,
                isLoading = false,
            )
            // Turnos sólo de acuerdos abiertos: no reemplazados, no terminales y no vencidos.
            val turnosRaiz = TurnoDelTrato.porLote(
                merged.filter { it.superseded != true && !it.isTerminal() && !it.vencida }.map { it.id },
                userId
            )
            // No vaciar los turnos previos si el lote vino vacío
            if (turnosRaiz.isNotEmpty()) {
                _state.value = _state.value.copy(turnos = turnosRaiz)
            }
        } catch (e: Exception) {
            // Previous deals, reviews and turns stay in state; only loading and error change.
            _state.value = _state.value.copy(isLoading = false, loadError = "No se pudieron cargar los acuerdos.")
        }
    }

    companion object {
        /** [loadInternal] in continuation-passing static form (MyDealsLoadContinuation resumes it). */
        @JvmStatic
        fun loadDeals(viewModel: MyDealsViewModel, userId: String?, frame: kotlin.coroutines.Continuation<Any?>): Any? =
            suspend { viewModel.loadInternal(userId!!) }.startCoroutineUninterceptedOrReturn(frame)

        /** Re-reads one deal and puts it in its place in the list (MyDealsCollector, on each realtime change). */
        @JvmStatic
        suspend fun refreshDeal(viewModel: MyDealsViewModel, dealId: String) {
            val deal = supabase.postgrest["deals"].select(Columns.ALL) { filter { eq("id", dealId) } }.decodeSingleOrNull<Deal>() ?: return
            val state = viewModel._state
            state.value = state.value.copy(deals = state.value.deals.map { if (it.id == dealId) deal else it })
        }
    }
}
