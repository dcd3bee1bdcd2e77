/*
 * Builds the item lambda for a lazy chat list: for a given index it takes that message and draws
 * one column. The column first shows any ambassador hand card, chapter headers and highlight
 * divider tied to the message. It then shows exactly one body, picked by a fixed priority chain:
 * milestone photo, location row, deal proposal, presentation card, notice entry, and finally a
 * normal bubble. Most callbacks only write the message or text into MutableState holders passed
 * in, so the caller decides what follows; reactions go straight to the view model.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.ChatSalida
import com.renvonex.app.data.FotosDeLosHitos
import com.renvonex.app.data.PasoLlegue
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.data.TextosDeRedFase2
import com.renvonex.app.data.UbicacionComoHecho
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.model.Message
import com.renvonex.app.data.model.Profile
import com.renvonex.app.viewmodel.ChatState
import com.renvonex.app.viewmodel.ChatViewModel
import highlight.HighlightDivider
import kotlinx.coroutines.CoroutineScope

/**
 * Contenido de cada fila de la lista del chat: pinta UN mensaje con lo que le
 * toca antes (mano del embajador, capítulos de la bitácora, marca) y después
 * la foto del hito, el renglón de ubicación, el papelito del trato, la tarjeta
 * de presentación, el aviso o la burbuja normal.
 */
internal fun chatMessageRow(
    messages: ArrayList<Message>,
    isDealChat: Boolean,
    colors: DealThreadColors,
    embajadorState: EmbajadorChatSession,
    capitulos: Bitacora.Capitulos,
    highlightedMessageId: String?,
    fotosDelHilo: FotosDeLosHitos.FotosDelHilo,
    currentUserId: String?,
    hechos: UbicacionComoHecho.Hechos,
    dealCheckpoint: DealCheckpoint?,
    deal: Deal?,
    userLocation: String,
    authorName: String,
    onCopyAction: MutableState<String?>,
    onForwardAction: MutableState<String?>,
    chatSalida: ChatSalida,
    onTapAction: (AccionChatEmbajador) -> Unit,
    navController: NavController,
    profileState: MutableState<Profile?>,
    onReplyAction: MutableState<Message?>,
    onDeleteAction: MutableState<Message?>,
    onHideAction: MutableState<Message?>,
    remoteConfigState: MutableState<RemoteConfig.State>,
    onStarAction: MutableState<Message?>,
    viewModel: ChatViewModel,
    isOwnerView: Boolean,
    isProviderView: Boolean,
    isBuyerView: Boolean,
    scope: CoroutineScope,
    context: Context,
    showExtraActions: Boolean,
    chatMessagesState: MutableState<ChatState>,
    onLongPressState: MutableState<Message?>,
    selectionState: MutableState<Set<String>>,
    pendingState: MutableState<String?>,
    sendingState: MutableState<Boolean>,
    typingState: MutableState<Boolean>,
    menuState: MutableState<Message?>,
    editState: MutableState<Message?>,
    deleteState: MutableState<Message?>,
    expandedState: MutableState<String?>,
    visibleState: MutableState<Map<String, Boolean>>,
    checkpointDetails: MutableState<DealCheckpoint?>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val mensaje = messages[index]
    Column(
        modifier = if (isDealChat) Modifier.fillMaxWidth().lomo(colors.lineColor) else Modifier,
        verticalArrangement = if (isDealChat) Arrangement.spacedBy(6.dp) else Arrangement.Top
    ) {
        // Only the first hand whose mensaje_id equals this message's id is drawn. If
        // getEmbajador() returns null or no hand matches, no card appears.
        val manoGrande = embajadorState.getEmbajador()?.manos?.find { mano -> mano.mensaje_id == mensaje.id }
        if (manoGrande != null) manoChatCard(manoGrande, embajadorState, onTapAction)
        // antesDe maps a message id to the chapters that open before it. A missing key means no
        // headers; otherwise every chapter is shown in list order.
        val capitulosAntes = capitulos.antesDe[mensaje.id]
        if (capitulosAntes != null) {
            for (capitulo in capitulosAntes) {
                showChapterHeader(capitulo)
            }
        }
        // Deal chats indent every body by sectionSpacing, and the photo branch always uses
        // sectionSpacing. Other chats use zero indent for the divider, presentation card and
        // bubble.
        val inicio = if (isDealChat) sectionSpacing else 0.dp
        if (mensaje.id == highlightedMessageId) {
            Box(Modifier.padding(start = inicio)) {
                HighlightDivider()
            }
        }
        // A photo moment keyed by this message id takes priority over every later branch, even if
        // the message also has a location row or deal text.
        val momento = fotosDelHilo.porImagen[mensaje.id]
        // Proposal text exists only in deal chats. "__DEAL__:" is checked before "[COUNTER_DEAL]",
        // and the prefix is stripped and trimmed, so "__DEAL__: 50 USD " becomes "50 USD". A bare
        // prefix gives "" rather than null and still takes the proposal branch.
        val tratoTextoCompleto = if (isDealChat) {
            (if (mensaje.content.startsWith("__DEAL__:")) {
                mensaje.content.removePrefix("__DEAL__:").trim()
            } else {
                val esContraoferta = mensaje.content.startsWith("[COUNTER_DEAL]")
                if (esContraoferta) {
                    mensaje.content.removePrefix("[COUNTER_DEAL]").trim()
                } else {
                    null
                }
            })
        } else {
            null
        }
        val esPropio = mensaje.senderId == currentUserId
        val nombrePropio = profileState.value?.fullName
        // The who-and-when prefix is computed once per row; only the proposal and notice branches
        // use it.
        val prefijoConHora = Bitacora.quienYHora(
            esPropio,
            nombrePropio,
            mensaje.createdAt
        )
        if (momento != null) {
            Box(Modifier.padding(start = sectionSpacing)) {
                // These remember keys rebuild the lambdas only when the user, message or moment
                // changes; both lambdas write this message into onReplyAction.
                val onPrimera = remember(currentUserId, mensaje, momento) {
                    { onReplyAction.value = mensaje }
                }
                val onSegunda = remember(currentUserId, mensaje, momento) {
                    { onReplyAction.value = mensaje }
                }
                showIconLine(momento, onPrimera, onSegunda)
            }
        } else if (hechos.renglonDe[mensaje.id] != null) {
            // The outcome is computed only when both checkpoint and deal exist. The message must
            // also be a queue message itself or the queue notice for this checkpoint and provider.
            val esDeLaFila = PasoLlegue.esDeLaFila(mensaje)
            val elDesenlace = if (dealCheckpoint != null && deal != null &&
                (esDeLaFila || PasoLlegue.esElAvisoDeLaFila(mensaje, dealCheckpoint, deal.effectiveProviderId))
            ) {
                // The boolean argument says whether the current user is the deal's effective
                // provider, compared ignoring case.
                PasoLlegue.hechoDeLaFila(
                    dealCheckpoint,
                    deal.effectiveProviderId.equals(currentUserId, ignoreCase = true),
                    userLocation,
                    deal.location
                )
            } else {
                null
            }
            // getValue cannot throw here, because this branch is entered only when renglonDe holds
            // a non-null entry for this id.
            val renglon = hechos.renglonDe.getValue(mensaje.id)
            // Queue messages get none of the three optional actions, and a null callback tells
            // renglonUbicacion to leave that action out.
            val onVerTodo: (() -> Unit)? = if (esDeLaFila) {
                null
            } else {
                remember(mensaje) { { onDeleteAction.value = mensaje } }
            }
            // Others' messages, outside the queue, are the only ones offered this action in the
            // location row.
            val onFijar: (() -> Unit)? = if (mensaje.senderId != currentUserId && !esDeLaFila) {
                remember(mensaje) { { onHideAction.value = mensaje } }
            } else {
                null
            }
            val onBorrarParaMi: (() -> Unit)? =
                if (!esDeLaFila && remoteConfigState.value.vivo(RemoteConfig.KillSwitch.BORRAR_PARA_MI)) {
                    remember(mensaje) { { onStarAction.value = mensaje } }
                } else {
                    null
                }
            renglonUbicacion(
                renglon,
                mensaje.senderId == currentUserId,
                userLocation,
                onVerTodo,
                onFijar,
                onBorrarParaMi,
                elDesenlace
            )
        } else if (tratoTextoCompleto != null) {
            // The same text goes to both the copy and forward holders. The keys are the two
            // holders only, so the lambda persists across messages.
            val onExpand = remember(onCopyAction, onForwardAction) {
                { texto: String ->
                    onCopyAction.value = texto
                    onForwardAction.value = texto
                }
            }
            showProposalMessage(mensaje, tratoTextoCompleto, authorName, prefijoConHora, onExpand)
        } else if (chatSalida.tarjeta != null &&
            TextosDeRedFase2.esMensajeDePresentacion(mensaje.id, chatSalida.tarjeta.reemplazaMensaje)
        ) {
            // This branch needs a non-null tarjeta and a message id that esMensajeDePresentacion
            // matches against reemplazaMensaje; the card replaces the message body.
            Box(Modifier.padding(start = inicio)) {
                TarjetaDePresentacionCard(chatSalida.tarjeta, profileState.value?.avatarUrl)
            }
        } else if (isDealChat && Bitacora.esAviso(mensaje.content)) {
            // Notices are recognised only in deal chats; in other chats the same content falls
            // through to a normal bubble.
            showHechoEntry(mensaje, prefijoConHora)
        } else {
            Box(Modifier.padding(start = inicio)) {
                val esMio = mensaje.senderId == currentUserId
                // The reply preview is the replied-to message's content, searched in the current
                // ChatState. If that message is not loaded, the preview is null.
                val prefijoRespuesta = mensaje.replyToMessageId?.let { id ->
                    chatMessagesState.value.messages.find { buscado -> buscado.id == id }?.content
                }
                // Messages with no reaction entry get an empty list, so MessageBubble always
                // receives a list.
                val listaDeReaccionesPack = chatMessagesState.value.reactions[mensaje.id] ?: emptyList()
                val onCopiar = remember(onCopyAction) {
                    { texto: String -> onCopyAction.value = texto }
                }
                val onContestar = remember(mensaje) {
                    { onDeleteAction.value = mensaje }
                }
                // With a null currentUserId the toggle is skipped, so reactions are only sent for
                // a known user.
                val onReaccionar = remember(viewModel, mensaje, currentUserId) {
                    { emoji: String ->
                        if (currentUserId != null) {
                            viewModel.toggleReaction(
                                messageId = mensaje.id,
                                userId = currentUserId,
                                emoji = emoji
                            )
                        }
                    }
                }
                val onNavegar = remember(navController) {
                    { ruta: String -> navController.navigate(ruta) }
                }
                // The long-pressed message is stored in onLongPressState for the caller to open
                // its menu.
                val onMenu = remember(
                    isOwnerView,
                    isProviderView,
                    isBuyerView,
                    currentUserId,
                    scope,
                    context,
                    embajadorState
                ) {
                    { seleccionado: Message -> onLongPressState.value = seleccionado }
                }
                // As in the location row, only messages from other senders get this action.
                val onFijar: (() -> Unit)? = if (mensaje.senderId != currentUserId) {
                    remember(mensaje) { { onHideAction.value = mensaje } }
                } else {
                    null
                }
                val onBorrarParaMi: (() -> Unit)? =
                    if (remoteConfigState.value.vivo(RemoteConfig.KillSwitch.BORRAR_PARA_MI)) {
                        remember(mensaje) { { onStarAction.value = mensaje } }
                    } else {
                        null
                    }
                // The extra action exists only when showExtraActions is true and writes this
                // message into onReplyAction.
                val onExtra: (() -> Unit)? = if (showExtraActions) {
                    remember(currentUserId, mensaje) { { onReplyAction.value = mensaje } }
                } else {
                    null
                }
                // The arguments are positional, so their order must match MessageBubble's
                // parameter list; the three optional callbacks may be null.
                MessageBubble(
                    mensaje,
                    esMio,
                    prefijoRespuesta,
                    listaDeReaccionesPack,
                    currentUserId,
                    onCopiar,
                    onContestar,
                    onReaccionar,
                    onNavegar,
                    onMenu,
                    onFijar,
                    onBorrarParaMi,
                    onExtra
                )
            }
        }
    }
}
