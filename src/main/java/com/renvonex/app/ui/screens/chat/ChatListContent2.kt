package com.renvonex.app.ui.screens.chat

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.ChatSalida
import com.renvonex.app.data.FotosDeLosHitos
import com.renvonex.app.data.HistorialDelChat
import com.renvonex.app.data.UbicacionComoHecho
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.model.Message
import com.renvonex.app.viewmodel.ChatState
import com.renvonex.app.viewmodel.ChatViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Emits the chat list into a LazyListScope. The emission order is the on-screen order: loading,
 * welcome card, messages, chapters, deal header, typing indicator.
 */
private class ChatListContent2(
    val messages: List<Message>,
    val chatState: EmbajadorChatSession,
    val chapters: Bitacora.Capitulos,
    val dealVisible: Boolean,
    val deal: Deal?,
    val viewState: MutableState<ChatState>,
    val hiddenIds: Set<String>,
    val hideHidden: Boolean,
    val facts: UbicacionComoHecho.Hechos,
    val navController: NavController,
    val isDealActive: Boolean,
    val dealsHost: DealThreadColors,
    val threadPhotos: FotosDeLosHitos.FotosDelHilo,
    val threadKey: String,
    val checkpoint: DealCheckpoint,
    val otherUserName: String,
    val dealLabel: String,
    val dealStatus: MutableState<String?>,
    val checkpointState: MutableState<String?>,
    val chatOutput: ChatSalida,
    val onAction: (ChatActionKind) -> Unit,
    val pendingAction: MutableState<ProposalActionType?>,
    val selectedItem: MutableState<String?>,
    val menuOpen: MutableState<Boolean>,
    val scrollTarget: MutableState<String?>,
    val inputDraft: MutableState<String>,
    val sendStatus: MutableState<String?>,
    val viewModel: ChatViewModel,
    val isEditable: Boolean,
    val isSearching: Boolean,
    val isLocked: Boolean,
    val scope: CoroutineScope,
    val context: Context,
    val isReadOnly: Boolean,
    val dialogState: MutableState<String?>,
    val pickerState: MutableState<Boolean>,
    val attachmentState: MutableState<AttachmentRequest?>,
    val pinState: MutableState<String?>,
    val copyState: MutableState<Message?>,
    val deleteState: MutableState<Message?>,
    val editState: MutableState<EditRequest?>,
    val reactionState: MutableState<Message?>,
    val mentionState: MutableState<List<VoiceRow>>,
    val typingState: MutableState<Boolean>,
    val readState: MutableState<Int?>,
    val isDealOpen: Boolean,
    val dealNote: String,
    val actor: PapelState
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val LocalContentPadding = ChatDefaults.contentSpacing

        // The loading item only goes on top. The rest of the list is still emitted while loading.
        if (viewState.value.isLoading) {
            p1.item {
                LoadingIndicator()
            }
        }

        // 🔒 FILTRO ÚNICO (GLOBAL): excluye hiddenIds, y los ocultos si hideHidden está activo
        val visibleMessages: List<Message> = messages.filter { m ->
            (m.id !in hiddenIds) &&
                    (!hideHidden || m.id !in facts.ocultos)
        }

        // Separador de último vistos: cálculo puro con los mensajes YA visibles.
        val unreadSeparatorId: String? = HistorialDelChat.separadorDeNoLeidos(
            messages = viewState.value.messages,
            visiblesIds = visibleMessages.mapTo(HashSet()) { it.id },
            firstUnreadId = viewState.value.firstUnreadId
        )

        // Carta de bienvenida del embajador, arriba de todo del hilo.
        if (chatState.hasEmbajador()) {
            // The welcome card is the first thread item. Dismissing it marks the welcome as seen
            // for this thread key only.
            p1.item {
                EmbajadorWelcomeCard(
                    embajador = chatState.embajador,
                    onDismiss = { navController.markWelcomeSeen(chatState.threadKey) }
                )
            }
        }

        // The index counts positions in visibleMessages, not in the full message list, so hidden
        // messages never shift it.
        p1.itemsIndexed(items = visibleMessages) { index, message ->
            val showUnreadLine = unreadSeparatorId == message.id && index != 0
            if (showUnreadLine) {
                LineaNoLeidos()
            }
            // Trade, proposal and transition callbacks do nothing unless isDealActive. Feedback is
            // offered only then. With no deal, currentUserId and selfRole are null.
            HistorialDelChat.Mensajes(
                message = message,
                currentUserId = deal?.actorId,
                otherUserName = otherUserName,
                onTradeAction = { action ->
                    if (isDealActive) { dealsHost.acceptTrade(action, deal, chatOutput, navController, onAction, pendingAction) }
                },
                navController = navController,
                onProposalAction = { action ->
                    if (isDealActive) { dealsHost.handleProposalAction(action, deal, chatOutput, navController, threadKey, onAction, pendingAction) }
                },
                isSelected = selectedItem.value == message.id,
                onSelect = { id ->
                    // El id que pasa el selector, o el del propio mensaje si no pasa ninguno.
                    selectedItem.value = id ?: message.id
                },
                threadPhotos = threadPhotos,
                threadKey = threadKey,
                ocultos = facts.ocultos,
                anclado = facts.fijado,
                papel = checkpoint,
                // DealCard compacta en los mensajes de contrato
                dealCard = if (message.type == Message.TYPE_CONTRACT) deal else null,
                onTransitionDeal = { p, t -> if (isDealActive) { dealsHost.onTransitionDeal(p, t, deal, navController) } },
                selfRole = deal?.let { d ->
                    if (d.buyerId == d.actorId) ProfileActor.BUYER else ProfileActor.SELLER
                },
                // RatingDialog final (solo en trato activo)
                soyComprador = (deal?.buyerId == deal?.actorId),
                onLeaveFeedback = if (isDealActive) {
                    { rating: Int, comment: String ->
                        dealsHost.onLeaveFeedback(rating, comment, deal?.actorId ?: "", deal, navController)
                    }
                } else null,
                otroHizoFeedback = (if (deal?.buyerId == deal?.actorId) deal?.sellerHasReviewed else deal?.buyerHasReviewed) == true,
                textoPrevio = dealNote.ifBlank { null },
                actor = actor,
                isFile = false,
                onFileClaim = { p, t -> navController.navigate(DealFlowNavGraph.routeReclamacion(dealId = p, threadKey = t)) },
                onAppeal = { p -> navController.navigate(DealFlowNavGraph.routeAppeal(p)) },
                isViewOnce = false,
                onOpenViewOnce = { _ -> },
                onEditMessage = { },
                onSendReply = { idx ->
                    if (isReadOnly) {
                        // Read-only accounts are sent to the locked-account route instead of
                        // selecting a message.
                        navController.navigate(FeatureGate.accountLockedRoute())
                    } else {
                        // A null index is ignored.
                        idx?.let { i -> viewModel.selectMessageIndex(i) }
                    }
                },
                onOpenAttachment = { idx ->
                    if (idx != null) {
                        // This searches chatState.messages, not the filtered list. If no id
                        // matches, the argument is null.
                        SecureFileHelper.openSecureFileFlow(
                            chatState.messages.firstOrNull { it.id == idx }
                        )
                    }
                }
            )
        }

        // Capítulos de la bitácora que van al final del hilo.
        if (!chapters.alFinal.isEmpty()) {
            // Chapters come after all messages and only when alFinal has entries.
            p1.item {
                com.renvonex.app.ui.screens.chat.BitacoraChaptersItem(chapters, deal, threadKey, navController, pendingAction)
            }
        }

        // Encabezado del trato, solo si está visible y hay trato.
        if (dealVisible && deal != null) {
            // The header follows the chapters. Its isDealActive argument is isDealOpen, while the
            // message callbacks gate on isDealActive.
            p1.item {
                com.renvonex.app.ui.screens.chat.ChatHeaderItem(
                    deal = deal,
                    isDealActive = isDealOpen,
                    dealStatus = dealStatus,
                    isEditable = isEditable,
                    isSearching = isSearching,
                    isLocked = isLocked,
                    scope = scope,
                    chatState = chatState,
                    dealNote = dealNote,
                    threadKey = threadKey,
                    actor = actor,
                    navController = navController,
                    pendingAction = pendingAction,
                    dialogState = dialogState,
                    typingState = typingState,
                    readState = readState
                )
            }
        }

        // Item typing
        if (viewState.value.isOtherTyping) {
            // The typing indicator is always the last item, below every message and the header.
            p1.item { TypingIndicatorItem() }
        }
    }
}
