package com.renvonex.app.ui.screens.chat

import android.content.Context
import com.renvonex.app.data.LiveLocationManager
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.Turno
import com.renvonex.app.data.UbicacionComoHecho
import com.renvonex.app.data.model.Deal
import com.renvonex.app.viewmodel.ChatViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Envía al hilo el aviso de llegada del encargo junto con la ubicación
 * actual, si la configuración remota lo permite. Si ya se está compartiendo
 * la ubicación en vivo de esta misma conversación y tema, primero se frena.
 *
 * El resultado para mostrar queda en [latestSendResultState]; al terminar,
 * pase lo que pase, se apagan [isLoadingFlow] e [isSharingFlowP2].
 */
internal suspend fun ChatViewModel.shareLocationCoroutine(
    deal: Deal,
    currentUserId: String,
    recipientId: String,
    notifiedDealIds: Set<String>,
    context: Context,
    conversationId: String,
    senderId: String,
    locationMenuOpen: MutableState<Boolean>,
    pasos: State<Collection<Turno>>,
    latestSendResultState: MutableState<String?>,
    isLoadingFlow: MutableState<Boolean>,
    isSharingFlow: State<Boolean>,
    currentChatConversationIdFlow: State<String?>,
    isSharingFlowP2: MutableState<Boolean>,
) {
    try {
        locationMenuOpen.value = false
        RemoteConfig.ensureLoaded()

        val cfg = RemoteConfig.state.value
        val pedir = cfg.featureFlags.liveLocations && cfg.bitacoraUbicacion

        // ── 1. ¿Se puede avisar la llegada? ──
        if (!pedir || !UbicacionComoHecho.puedeAvisarLlegada(
                deal,
                currentUserId,
                recipientId,
                deal.id in notifiedDealIds,
                PasoLlegue.llegueEsUnPaso(cfg.pasoLlegue, pasos.value),
            )
        ) {
            // Disabled flags and a refused arrival notice both get this same message.
            latestSendResultState.value =
                "Compartir ubicación está pausado un rato. No es tu cuenta: probá de nuevo más tarde."
            return
        }

        isLoadingFlow.value = true
        // Uses the cached coordinate if there is one and only asks for a fresh fix when none is
        // cached.
        val coord: LiveLocationManager.Coord? =
            LiveLocationManager.lastCoordinate.value ?: LiveLocationManager.getCurrentCoordinate(context)

        if (coord == null) {
            isLoadingFlow.value = false
            latestSendResultState.value = "No se pudo obtener tu ubicación. Revisá que el GPS esté encendido."
            return
        }

        // ── 2. Si ya se compartía en vivo este mismo tema, se frena ──
        val activo = LiveLocationManager.temaActivo()
        // Live sharing stops only when this chat is the current one and the active topic matches
        // sender and recipient, ignoring case.
        val yaCorria = currentChatConversationIdFlow.value == conversationId
            && activo != null
            && activo.first.equals(currentUserId, ignoreCase = true)
            && activo.second.equals(recipientId, ignoreCase = true)
        if (isSharingFlow.value && yaCorria) {
            LiveLocationManager.stopSharing()
        }

        // ── 3. El aviso con la ubicación fija ──
        val error = sendMessages(
            senderId,
            conversationId,
            deal.serviceId,
            deal.solicitudId,
            listOf(
                UbicacionComoHecho.avisoLlegada(deal.description),
                "[LOCATION_STATIC]${coord.lat},${coord.lng}",
            ),
        )

        isLoadingFlow.value = false
        // On success the previous result text is left in place.
        if (error != null) {
            latestSendResultState.value = error
        }
    } finally {
        // This runs on every return and on exceptions, so the loading and P2 flags always end
        // false.
        isLoadingFlow.value = false
        isSharingFlowP2.value = false
    }
}

/**
 * The arrival notice with the location as a launch block, in the form DealSubmitAction (mode 0)
 * builds it: its arguments in its order, the continuation last.
 */
class ShareLocationCoroutine(
    private val deal: Deal,
    private val currentUserId: String,
    private val recipientId: String,
    private val notifiedDealIds: Set<String>,
    private val context: Context,
    private val conversationId: String,
    private val viewModel: ChatViewModel,
    private val senderId: String,
    private val locationMenuOpen: MutableState<Boolean>,
    private val pasos: State<Collection<Turno>>,
    private val latestSendResultState: MutableState<String?>,
    private val isLoadingFlow: MutableState<Boolean>,
    private val isSharingFlow: State<Boolean>,
    private val currentChatConversationIdFlow: State<String?>,
    private val isSharingFlowP2: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.shareLocationCoroutine(
        deal, currentUserId, recipientId, notifiedDealIds, context, conversationId, senderId, locationMenuOpen, pasos,
        latestSendResultState, isLoadingFlow, isSharingFlow, currentChatConversationIdFlow, isSharingFlowP2,
    )
}
