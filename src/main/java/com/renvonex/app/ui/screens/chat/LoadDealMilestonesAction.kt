package com.renvonex.app.ui.screens.chat

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.supabase
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonArray

/**
 * `onProposeChanges` de los chats con trato: lee los hitos del trato.
 * Si la lectura falla, NO avanza: se restablece el estado, se avisa y se reintenta.
 */
class LoadDealMilestonesAction(
    private val context: Context,
    private val deal: Deal,
    private val pendingHitos: MutableState<JsonArray?>,
    private val editingHito: MutableState<KSerializer<PropuestaHito>?>,
    private val dirtyFlag: MutableState<Boolean>,
    private val savingFlag: MutableState<Boolean>,
    private val errorFlag: MutableState<String?>,
    private val reviewFlag: MutableState<ChatViewModel.DealReviewState?>,
    private val milestones: MutableState<List<String>?>,
    private val milestonesLoading: MutableState<Boolean>,
    private val showOwner: Boolean,
    private val showCounterpart: Boolean,
    private val hasChanges: Boolean,
    private val sessionScope: CoroutineScope,
    private val milestoneEvents: MutableState<List<MilestoneEventSummary>>,
    private val embajadorSession: EmbajadorChatSession,
    private val proposalsState: MutableState<List<PropuestaChat>>,
    private val acceptedState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any failure while reading or decoding, other than cancellation, is turned into null by
     * runCatching, so every kind of failure takes the same reset-and-retry path.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // La lista visible de hitos se lee acá, fresca, ordenada por `order_index`.
        val hitosTrato = runCatching {
            supabase.postgrest["deal_checkpoints"].select(Columns.ALL) {
                filter { eq("deal_id", deal.id.lowercase()) }
                order("order_index", Order.ASCENDING)
            }.decodeList<DealCheckpoint>()
                .let { PasoLlegue.soloHitos(it) }
                .map { it.title }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        // Null means the read failed. An empty list still counts as a successful read and
        // continues with no milestones.
        if (hitosTrato == null) {
            // The propose-changes state is cleared before the toast, so tapping again starts from
            // a blank editor rather than a half-open one.
            cancelProposeChanges(pendingHitos, editingHito, dirtyFlag, savingFlag, errorFlag, reviewFlag, milestones, milestonesLoading)
            android.widget.Toast.makeText(
                context,
                "No se pudieron leer los hitos del trato. Tocá «Proponer cambios» de nuevo.",
                android.widget.Toast.LENGTH_LONG
            ).show()
            return
        }
        // Milestones must be set before startProposeChanges so the proposal flow starts from this
        // fresh list.
        milestones.value = hitosTrato
        startProposeChanges(showOwner, showCounterpart, hasChanges, sessionScope, milestoneEvents, embajadorSession, proposalsState, acceptedState)
    }
}
