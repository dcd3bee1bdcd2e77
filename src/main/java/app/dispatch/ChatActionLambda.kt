package app.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.deeplink.DeepLinkUrls
import app.math.Clamp
import app.ui.composables.MutableState
import app.ui.geometry.PackedOffset
import app.ui.locals.LocalKeys
import app.ui.nodes.LayoutDrawScope
import app.ui.nodes.ModifierLookup
import app.ui.selection.HostState
import app.ui.selection.RunBlockAction
import app.ui.snapshot.StateList
import app.ui.unit.PxValue
import app.util.Handle
import coil.decode.ContextAction
import com.renvonex.app.data.AvisosEnContexto
import com.renvonex.app.data.ComprobanteDeSinpe
import com.renvonex.app.data.LinkPreview
import com.renvonex.app.data.TopeDeHitos
import com.renvonex.app.data.TratoDelPapel
import com.renvonex.app.data.UbicacionComoHecho
import com.renvonex.app.data.model.Conversation
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.ui.components.Oportunidad
import com.renvonex.app.ui.screens.chat.ChatActions
import com.renvonex.app.ui.screens.chat.ChatMenuItem
import com.renvonex.app.ui.screens.chat.ComprobanteAction
import com.renvonex.app.ui.screens.chat.DealCardState
import com.renvonex.app.ui.screens.chat.DealUiState
import com.renvonex.app.ui.screens.chat.LoadingFlag
import com.renvonex.app.ui.screens.chat.LocationLinks
import com.renvonex.app.ui.screens.chat.NotaAction
import com.renvonex.app.ui.screens.chat.PapelState
import com.renvonex.app.ui.screens.chat.PlaceSelection
import com.renvonex.app.ui.screens.chat.ReleaseEscrowAction
import com.renvonex.app.ui.screens.chat.TarjetaAction
import com.renvonex.app.viewmodel.ChatViewModel
import com.renvonex.app.viewmodel.CreateGroupViewModel
import com.renvonex.app.viewmodel.DealProcessState
import com.renvonex.app.viewmodel.DealProcessViewModel
import com.renvonex.app.viewmodel.DealStatusFilter
import com.renvonex.app.viewmodel.DealsState
import com.renvonex.app.viewmodel.FundDealEscrow
import com.renvonex.app.viewmodel.GroupChatState
import com.renvonex.app.viewmodel.GroupChatTask
import com.renvonex.app.viewmodel.GroupChatViewModel
import com.renvonex.app.viewmodel.GroupMemberInfo
import com.renvonex.app.viewmodel.MyDealsViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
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
            0 -> {
                val node = receiver as PainterNode
                val contentDrawScope = callback as LayoutDrawScope
                // Run under observation from PainterNode.draw. The contour is left in painterCache
                // for draw to take.
                node.painterCache = node.source.createContour(
                    contentDrawScope.drawScope.size(),
                    contentDrawScope.layoutDirection,
                    contentDrawScope
                )
            }
            1 -> {
                val receiverRef = receiver as Ref.ObjectRef<Any?>
                receiverRef.element = ModifierLookup.read(callback as ReadingNode, LocalKeys.current)
            }
            2 -> {
                val scope = receiver as CoroutineScope
                val block = callback as Function1<Any?, Any?>
                // Starts undispatched, so block runs in the caller until it first suspends.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = RunBlockAction(block, null, 0))
            }
            3 -> {
                val selectionState = receiver as HostState
                // The high 32 bits of this packed value are read below as an integer width.
                val size = ((callback as MutableState<*>).value as PxValue).packed
                val anchor = selectionState.anchorPosition()
                val position: Long = run {
                    if (anchor != null) {
                        val anchorPacked = anchor.packed
                        val text = selectionState.currentText()
                        if (text != null && text.text.length != 0) {
                            val handle = selectionState.draggingHandle.value as Handle?
                            if (handle != null) {
                                val offset = when (handle) {
                                    // Selection packs start in the high 32 bits and end in the low
                                    // 32. Cursor and SelectionStart both follow the start.
                                    Handle.Cursor, Handle.SelectionStart -> selectionState.value().selection shr 32
                                    Handle.SelectionEnd -> selectionState.value().selection and 0xffffffffL
                                }.toInt()
                                val layoutState = selectionState.state
                                if (layoutState != null) {
                                    val snapshot = layoutState.layoutSnapshot()
                                    if (snapshot != null) {
                                        val currentState = selectionState.state
                                        if (currentState != null) {
                                            val content = currentState.content.text
                                            if (content != null) {
                                                // The mapped offset is clamped to 0..length so
                                                // lineOf always gets a valid index.
                                                val index = Clamp.clampInt(
                                                    selectionState.mapping.map(offset), 0, content.text.length
                                                )
                                                // The x coordinate is the float stored in the high
                                                // 32 bits of the local anchor.
                                                val x = Float.fromBits((snapshot.toLocal(anchorPacked) shr 32).toInt())
                                                val layout = snapshot.result
                                                val paragraph = layout.paragraph
                                                val line = paragraph.lineOf(index)
                                                val left = layout.lineLeft(line)
                                                val right = layout.lineRight(line)
                                                // min and max are used because lineLeft may be
                                                // greater than lineRight.
                                                val clampedX = Clamp.clampFloat(x, min(left, right), max(left, right))
                                                // Only follow the handle while it stays within half the magnifier width of the line
                                                if (size == 0L || !(abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                                    // y is the middle of the line: top 10 and bottom 30
                                                    // give 20.
                                                    val top = paragraph.lineTop(line)
                                                    val centerY = (paragraph.lineBottom(line) - top) / 2 + top
                                                    // x goes in the high 32 bits and y in the low 32
                                                    // bits, the same layout read at 277.
                                                    return@run (clampedX.toRawBits().toLong() shl 32) or
                                                        (centerY.toRawBits().toLong() and 0xffffffffL)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Unspecified position
                    9205357640488583168L
                }
                // Any failed check above falls through to the unspecified position.
                return PackedOffset(position)
            }
            4 -> {
                val context = receiver as Context
                val action = (callback as AvisosEnContexto.Decision.Aviso).boton
                AvisosEnContexto.activar(
                    action,
                    ContextAction(context, 2),
                    ContextAction(context, 3)
                )
            }
            5 -> {
                val context = receiver as Context
                val button = callback as AvisosEnContexto.Boton
                AvisosEnContexto.activar(
                    button,
                    ContextAction(context, 2),
                    ContextAction(context, 3)
                )
            }
            6 -> {
                val block = receiver as Function1<Oportunidad?, Unit>
                block.invoke(callback as Oportunidad)
            }
            7 -> {
                val block = receiver as Function1<String, Unit>
                val id = (callback as DealCardState).item.id
                block.invoke(id)
            }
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
                val identity = callback as StateList<String>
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
                    papelViewModel.runAction(
                        ComprobanteAction(comprobanteId, papelViewModel, papel, null, 0)
                    )
                }
            }
            15 -> {
                val credentialMatcher = receiver as CreateGroupViewModel
                credentialMatcher.toggleMember(callback as GroupMemberInfo)
            }
            16 -> {
                val credentialMatcher = receiver as GroupChatViewModel
                val identityHash = (callback as GroupMemberInfo).userId
                val conversationId = credentialMatcher.conversationId
                // Launches only when the conversation id is known and no action is pending, so
                // taps during a pending action are dropped.
                if (conversationId != null && (credentialMatcher.uiState.value as GroupChatState).pendingAction == null) {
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
                val chatActions = receiver as ChatActions
                val location = callback as String
                // Does nothing when onOpenLink is null.
                chatActions.onOpenLink?.invoke(location)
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
                        if (!(papelStates.value as PapelState).working) {
                            papelViewModel.viewModelScope.launch(
                                block = TarjetaAction(papel, papelViewModel, null)
                            )
                        }
                    } else if (papel.escrowVivo || papel.solicitudId == null ||
                        !(papelStates.value as PapelState).locked && !(papelStates.value as PapelState).blocked
                    ) {
                        papelViewModel.runAction(
                            ReleaseEscrowAction(papel, papelViewModel, null, signer)
                        )
                    }
                }
            }
            20 -> {
                val comprobante = receiver as DealUiState
                val checkpoint = callback as DealCheckpoint
                comprobante.viewModel.markCheckpoint(checkpoint, null, null)
            }
            21 -> {
                val credentialMatcher = receiver as ChatActions
                val action = callback as Function0<Unit>
                credentialMatcher.setExpanded(false)
                action.invoke()
            }
            22 -> {
                val context = receiver as Context
                val place = callback as PlaceSelection
                // runCatching discards any failure from startActivity, such as no app handling geo
                // URIs. A null address becomes an empty query.
                runCatching {
                    context.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + Uri.encode(place.address ?: "")))
                    )
                }
            }
            23 -> {
                val credentialMatcher = receiver as ChatActions
                val uri = callback as Uri
                // A new list is assigned rather than changed in place, so the state sees a new
                // value.
                val updated = credentialMatcher.attachments() + uri
                credentialMatcher.attachmentState.value = updated
            }
            24 -> {
                val comprobante = receiver as DealUiState
                val signer = callback as MutableState<String>
                val papelViewModel = comprobante.viewModel
                val text = signer.value
                val papelState = papelViewModel.uiState.value as PapelState
                val papel = papelState.deal
                if (papel != null) {
                    papelViewModel.runAction(
                        NotaAction(papel, papelViewModel, null, text)
                    )
                }
            }
            25 -> {
                val pair = receiver as Pair<*, *>?
                val context = callback as Context
                // A null pair does nothing. first and second are passed in the same order as lat
                // and lng at 474.
                if (pair != null) {
                    LocationLinks.openMap(context, (pair.first as Number).toDouble(), (pair.second as Number).toDouble())
                }
            }
            26 -> {
                val context = receiver as Context
                val coordinate = callback as UbicacionComoHecho.Coordenada
                LocationLinks.openMap(context, coordinate.lat, coordinate.lng)
            }
            27 -> {
                val credentialMatcher = receiver as DealProcessViewModel
                val dialogState = callback as MutableState<Boolean>
                val activeState = credentialMatcher.uiState.value as DealProcessState
                val activeDeal = activeState.deal
                if (activeDeal != null) {
                    credentialMatcher.viewModelScope.launch(
                        block = FundDealEscrow(credentialMatcher, activeDeal, null)
                    )
                }
                // The dialog closes whether or not a deal was present.
                dialogState.value = false
            }
            28 -> {
                val identity = receiver as MyDealsViewModel
                val offset = callback as DealStatusFilter
                val editState = identity.uiState
                val state = editState.value as DealsState
                // copy replaces only filter and keeps the rest of the state.
                editState.value = state.copy(filter = offset)
            }
            else -> {
                // Covers every kind above 28.
                val identity = receiver as MyDealsViewModel
                val selection = callback as String
                identity.select(selection)
            }
        }
        return Unit
    }
}
