package app.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.deeplink.DeepLinkUrls
// import app.math.Clamp (kinds 0, 1, 3, 7, as restored)
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
// import app.ui.geometry.PackedOffset (kinds 0, 1, 3, 7, as restored)
// import app.ui.locals.LocalKeys (kinds 0, 1, 3, 7, as restored)
// import app.ui.nodes.LayoutDrawScope (kinds 0, 1, 3, 7, as restored)
// import app.ui.nodes.ModifierLookup (kinds 0, 1, 3, 7, as restored)
// import app.ui.selection.HostState (kinds 0, 1, 3, 7, as restored)
// import app.ui.unit.PxValue (kinds 0, 1, 3, 7, as restored)
// import app.util.Handle (kinds 0, 1, 3, 7, as restored)
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.AvisosEnContexto
import com.renvonex.app.data.ComprobanteDeSinpe
import com.renvonex.app.data.LinkPreview
import com.renvonex.app.data.TopeDeHitos
import com.renvonex.app.data.TratoDelPapel
import com.renvonex.app.data.UbicacionComoHecho
import com.renvonex.app.data.model.Conversation
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.ui.components.Oportunidad
import com.renvonex.app.ui.screens.chat.ChatScreenState
import com.renvonex.app.ui.screens.chat.ChatMenuItem
// import com.renvonex.app.ui.screens.chat.DealCardState (kinds 0, 1, 3, 7, as restored)
import com.renvonex.app.ui.screens.chat.DealUiState
import com.renvonex.app.ui.screens.chat.LoadingFlag
import com.renvonex.app.ui.screens.chat.PapelState
import com.renvonex.app.data.model.Deal
import com.renvonex.app.ui.screens.chat.RequestDealRevisionJob
import com.renvonex.app.ui.screens.chat.openGeo
import com.renvonex.app.ui.screens.chat.refreshCobroMessage
import com.renvonex.app.ui.screens.chat.releaseEscrowAction
import com.renvonex.app.viewmodel.ChatViewModel
import com.renvonex.app.viewmodel.CreateGroupViewModel
import com.renvonex.app.viewmodel.DealProcessState
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.DealStatusFilter
import com.renvonex.app.viewmodel.DealsState
import com.renvonex.app.viewmodel.fundDealEscrow
import com.renvonex.app.viewmodel.GroupChatState
import com.renvonex.app.viewmodel.GroupChatTask
import com.renvonex.app.viewmodel.GroupChatViewModel
import com.renvonex.app.viewmodel.GroupMemberInfo
import com.renvonex.app.viewmodel.MyDealsViewModel
// import kotlin.jvm.internal.Ref (kinds 0, 1, 3, 7, as restored)
// import kotlin.math.abs (kinds 0, 1, 3, 7, as restored)
// import kotlin.math.max (kinds 0, 1, 3, 7, as restored)
// import kotlin.math.min (kinds 0, 1, 3, 7, as restored)
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Function0 whose action is picked by kind, with receiver and callback typed per kind. Kind 3
 * returns a PackedOffset; every other kind returns Unit.
 */
class ChatActionLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val callback: Any?
) : Function0<Any> {

    /**
     * Shortcut for kind 2: launch block in scope.
     */
    constructor(scope: CoroutineScope, block: Function1<Any?, Any?>) : this(2, scope, block)

    override fun invoke(): Any {
        when (kind) {
            // Kinds 0, 1 and 3 are foundation lambdas that R8 merged into this class (BackgroundNode's outline read under
            // observation, a CompositionLocal read by a modifier node, the text field's magnifier centre), over library
            // internals that are in no library API; the only files that build them are restored library pieces that are
            // out (PainterNode.kt kind 0, ContentLambdas.kt as kind 3). As restored:
            // 0 -> {
            //     val node = receiver as PainterNode
            //     val contentDrawScope = callback as LayoutDrawScope
            //     // Run under observation from PainterNode.draw. The contour is left in painterCache
            //     // for draw to take.
            //     node.painterCache = node.source.createContour(
            //         contentDrawScope.drawScope.size(),
            //         contentDrawScope.layoutDirection,
            //         contentDrawScope
            //     )
            // }
            // 1 -> {
            //     val receiverRef = receiver as Ref.ObjectRef<Any?>
            //     receiverRef.element = ModifierLookup.read(callback as ReadingNode, LocalKeys.current)
            // }
            2 -> {
                val scope = receiver as CoroutineScope
                val block = callback as Function1<Any?, Any?>
                // Starts undispatched, so block runs in the caller until it first suspends.
                scope.launch(start = CoroutineStart.UNDISPATCHED) { (block as suspend () -> Any?).invoke() }
            }
            // 3 -> {
            //     val selectionState = receiver as HostState
            //     // The high 32 bits of this packed value are read below as an integer width.
            //     val size = ((callback as MutableState<*>).value as PxValue).packed
            //     val anchor = selectionState.anchorPosition()
            //     val position: Long = run {
            //         if (anchor != null) {
            //             val anchorPacked = anchor.packed
            //             val text = selectionState.currentText()
            //             if (text != null && text.text.length != 0) {
            //                 val handle = selectionState.draggingHandle.value as Handle?
            //                 if (handle != null) {
            //                     val offset = when (handle) {
            //                         // Selection packs start in the high 32 bits and end in the low
            //                         // 32. Cursor and SelectionStart both follow the start.
            //                         Handle.Cursor, Handle.SelectionStart -> selectionState.value().selection shr 32
            //                         Handle.SelectionEnd -> selectionState.value().selection and 0xffffffffL
            //                     }.toInt()
            //                     val layoutState = selectionState.state
            //                     if (layoutState != null) {
            //                         val snapshot = layoutState.layoutSnapshot()
            //                         if (snapshot != null) {
            //                             val currentState = selectionState.state
            //                             if (currentState != null) {
            //                                 val content = currentState.content.text
            //                                 if (content != null) {
            //                                     // The mapped offset is clamped to 0..length so
            //                                     // lineOf always gets a valid index.
            //                                     val index = Clamp.clampInt(
            //                                         selectionState.mapping.map(offset), 0, content.text.length
            //                                     )
            //                                     // The x coordinate is the float stored in the high
            //                                     // 32 bits of the local anchor.
            //                                     val x = Float.fromBits((snapshot.toLocal(anchorPacked) shr 32).toInt())
            //                                     val layout = snapshot.result
            //                                     val paragraph = layout.paragraph
            //                                     val line = paragraph.lineOf(index)
            //                                     val left = layout.lineLeft(line)
            //                                     val right = layout.lineRight(line)
            //                                     // min and max are used because lineLeft may be
            //                                     // greater than lineRight.
            //                                     val clampedX = Clamp.clampFloat(x, min(left, right), max(left, right))
            //                                     // Only follow the handle while it stays within half the magnifier width of the line
            //                                     if (size == 0L || !(abs(x - clampedX) > (size shr 32).toInt() / 2)) {
            //                                         // y is the middle of the line: top 10 and bottom 30
            //                                         // give 20.
            //                                         val top = paragraph.lineTop(line)
            //                                         val centerY = (paragraph.lineBottom(line) - top) / 2 + top
            //                                         // x goes in the high 32 bits and y in the low 32
            //                                         // bits, the same layout read at 277.
            //                                         return@run (clampedX.toRawBits().toLong() shl 32) or
            //                                             (centerY.toRawBits().toLong() and 0xffffffffL)
            //                                     }
            //                                 }
            //                             }
            //                         }
            //                     }
            //                 }
            //             }
            //         }
            //         // Unspecified position
            //         9205357640488583168L
            //     }
            //     // Any failed check above falls through to the unspecified position.
            //     return PackedOffset(position)
            // }
            4 -> {
                val context = receiver as Context
                val action = (callback as AvisosEnContexto.Decision.Aviso).boton
                Avisos.activar(context, action)
            }
            5 -> {
                val context = receiver as Context
                val button = callback as AvisosEnContexto.Boton
                Avisos.activar(context, button)
            }
            6 -> {
                val block = receiver as Function1<Oportunidad?, Unit>
                block.invoke(callback as Oportunidad)
            }
            // No file in the tree builds kind 7, and DealCardState (a card whose item.id goes to the String callback) is in
            // no file under that or another name. As restored:
            // 7 -> {
            //     val block = receiver as Function1<String, Unit>
            //     val id = (callback as DealCardState).item.id
            //     block.invoke(id)
            // }
            8 -> {
                val navigationTarget = receiver as NavController
                val conversation = callback as Conversation
                navigationTarget.navigate(
                    DeepLinkUrls.chatPath(
                        conversation.serviceId,
                        conversation.solicitudId,
                        conversation.otherUserId
                    )
                )
            }
            9 -> {
                val robot = receiver as Function1<String, Unit>
                robot.invoke((callback as LinkPreview).deepLinkPath)
            }
            10 -> {
                val item = receiver as ChatMenuItem
                // The loading flag is cleared before onClick runs.
                LoadingFlag.set(callback as MutableState<Boolean>, false)
                item.onClick.invoke()
            }
            11 -> {
                (receiver as Function1<ChatViewModel, Unit>).invoke(callback as ChatViewModel)
            }
            12 -> {
                val replyState = receiver as MutableState<String>
                val identity = callback as SnapshotStateList<String>
                val message = replyState.value.trim()
                // Adds the trimmed text only when it is non-empty and TopeDeHitos.lleno is false
                // for the current count. Otherwise the input is kept as typed.
                val tagList = if (message.length > 0 && !TopeDeHitos.lleno(identity.size)) message else null
                if (tagList != null) {
                    identity.add(tagList)
                    replyState.value = ""
                }
            }
            13 -> {
                val comprobante = receiver as ComprobanteDeSinpe.Comprobante
                (callback as MutableState<ComprobanteDeSinpe.Comprobante>).value = comprobante
            }
            14 -> {
                val comprobante = receiver as DealUiState
                val signer = callback as ComprobanteDeSinpe.Comprobante
                val papelViewModel = comprobante.viewModel
                val comprobanteId = signer.id
                val papelState = papelViewModel.uiState.value as PapelState
                val papel = papelState.deal
                // Does nothing while no deal is loaded.
                if (papel != null) {
                    papelViewModel.runAction { ComprobanteDeSinpe.quitar(comprobanteId) }
                }
            }
            15 -> {
                val credentialMatcher = receiver as CreateGroupViewModel
                credentialMatcher.toggleMember(callback as GroupMemberInfo)
            }
            16 -> {
                val credentialMatcher = receiver as GroupChatViewModel
                val identityHash = (callback as GroupMemberInfo).id
                val conversationId = credentialMatcher.groupId
                // Launches only when the conversation id is known and no action is pending, so
                // taps during a pending action are dropped.
                if (conversationId != null && (credentialMatcher.state.value as GroupChatState).addingMemberId == null) {
                    credentialMatcher.viewModelScope.launch(
                        block = GroupChatTask(credentialMatcher, identityHash, conversationId, null, 1)
                    )
                }
            }
            17 -> {
                val block = receiver as Function1<String, Unit>
                block.invoke((callback as TratoDelPapel.Candidato).id)
            }
            18 -> {
                val chatActions = receiver as ChatScreenState
                val location = callback as String
                // Does nothing when pendingAction is null.
                chatActions.pendingAction?.invoke(location)
            }
            19 -> {
                val comprobante = receiver as DealUiState
                val signer = callback as String
                val papelViewModel = comprobante.viewModel
                val papelStates = papelViewModel.uiState
                val papel = (papelStates.value as PapelState).deal
                if (papel != null) {
                    // While tarjetaViva is set, the card action launches unless work is already
                    // running.
                    if (papel.tarjetaViva) {
                        if (!(papelStates.value as PapelState).correcting) {
                            papelViewModel.refreshCobroMessage(papel)
                        }
                    } else if (papel.escrowVivo || papel.solicitudId == null ||
                        !(papelStates.value as PapelState).solicitudConPlata && !(papelStates.value as PapelState).solicitudPlataIncierta
                    ) {
                        papelViewModel.runAction { releaseEscrowAction(papel, papelViewModel, signer) }
                    }
                }
            }
            20 -> {
                val comprobante = receiver as DealUiState
                val checkpoint = callback as DealCheckpoint
                comprobante.viewModel.uploadCheckpointPhoto(checkpoint, null, null)
            }
            21 -> {
                val credentialMatcher = receiver as ChatScreenState
                val action = callback as Function0<Unit>
                credentialMatcher.setExpanded(false)
                action.invoke()
            }
            22 -> {
                val context = receiver as Context
                val place = callback as Deal
                // runCatching discards any failure from startActivity, such as no app handling geo
                // URIs. A null address becomes an empty query.
                runCatching {
                    context.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + Uri.encode(place.location ?: "")))
                    )
                }
            }
            23 -> {
                val credentialMatcher = receiver as ChatScreenState
                val uri = callback as Uri
                // A new list is assigned rather than changed in place, so the state sees a new
                // value.
                val updated = credentialMatcher.selectedUris() + uri
                credentialMatcher.items.value = updated
            }
            24 -> {
                val comprobante = receiver as DealUiState
                val signer = callback as MutableState<String>
                val papelViewModel = comprobante.viewModel
                val text = signer.value
                val papelState = papelViewModel.uiState.value as PapelState
                val papel = papelState.deal
                if (papel != null) {
                    papelViewModel.runAction { RequestDealRevisionJob(papel, papelViewModel, text).run() }
                }
            }
            25 -> {
                val pair = receiver as Pair<*, *>?
                val context = callback as Context
                // A null pair does nothing. first and second are passed in the same order as lat
                // and lng at 474.
                if (pair != null) {
                    openGeo(context, (pair.first as Number).toDouble(), (pair.second as Number).toDouble())
                }
            }
            26 -> {
                val context = receiver as Context
                val coordinate = callback as UbicacionComoHecho.Coordenada
                openGeo(context, coordinate.lat, coordinate.lng)
            }
            27 -> {
                val credentialMatcher = receiver as DealProcessViewModel
                val dialogState = callback as MutableState<Boolean>
                val activeState = credentialMatcher.uiState.value as DealProcessState
                val activeDeal = activeState.deal
                if (activeDeal != null) {
                    credentialMatcher.viewModelScope.launch { credentialMatcher.fundDealEscrow(activeDeal) }
                }
                // The dialog closes whether or not a deal was present.
                dialogState.value = false
            }
            28 -> {
                val identity = receiver as MyDealsViewModel
                val offset = callback as DealStatusFilter
                val editState = identity._state
                val state = editState.value as DealsState
                // copy replaces only filter and keeps the rest of the state.
                editState.value = state.copy(selectedFilter = offset)
            }
            else -> {
                // Covers every kind above 28.
                val identity = receiver as MyDealsViewModel
                val selection = callback as String
                identity.refresh(selection)
            }
        }
        return Unit
    }
}
