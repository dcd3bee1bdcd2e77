/*
 * Renders the chat screen body inside the given padding, top to bottom: a network query status
 * when the session has no embajador, an expired-solicitud banner, a banner linking to the deal, a
 * client notice, the deal panel, the deal history section, a notice banner, a call given the
 * loading flag and a refresh callback, and finally the message list. Every input comes through the
 * constructor, many as holders whose value is read each time the body runs. Callbacks and derived
 * values are built the first time, when the held value equals emptySlot, and are then reused until
 * one of their listed keys changes. Two derived values link sections: dealLinkState, filled by an
 * effect keyed on the deal id and read by the deal panel, and the set of hidden message ids,
 * computed from history, dismissals, photos and location rows and passed to the list content.
 */
package com.renvonex.app.ui.screens.chat

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import d2.c
import androidx.compose.ui.text.font.FontWeight
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvonex.app.data.Bitacora
import com.renvonex.app.data.ChatSalida
import com.renvonex.app.data.ComposeOutlines
import com.renvonex.app.data.FotosDeLosHitos
import com.renvonex.app.data.HistorialDelChat
import com.renvonex.app.data.TarjetaDePresentacionSalida
import com.renvonex.app.data.TextosDeRedFase2
import com.renvonex.app.data.TratoDelPapel
import com.renvonex.app.data.UbicacionComoHecho
import com.renvonex.app.data.model.Deal
import com.renvonex.app.data.model.DealCheckpoint
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.viewmodel.ChatState
import com.renvonex.app.viewmodel.ChatViewModel
import com.renvonex.app.ui.components.MessageSendAction
import com.renvonex.app.ui.components.PermissionComponents
import com.renvonex.app.ui.screens.red.RedConsultaKt
import com.renvonex.app.ui.screens.solicitudes.renovarSolicitud
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import g1.q
import k1.*

class ChatScreenContent2(
    val density: androidx.compose.ui.unit.Density,
    val layoutSizeState: k1.c1<*>,
    val session: EmbajadorChatSession,
    val redConsulta: ac.d0_2?,
    val showSolicitudVencida: Boolean,
    val linkedDealId: String?,
    val navController: androidx.navigation.t_2,
    val dealState: DealState?,
    val showHistorial: Boolean,
    val currentUserId: String?,
    val shownCardsState: k1.c1<*>,
    val dismissedIds: SnapshotStateList<*>,
    val deal: Deal?,
    val chatSalida: ChatSalida,
    val skipDealDate: Boolean,
    val fotos: FotosDeLosHitos.FotosDelHilo,
    val hechos: UbicacionComoHecho.Hechos,
    val noticeText: String?,
    val refreshHandler: Function1<*, *>,
    val viewModel: ChatViewModel,
    val listScrollConnection: DragThresholdConnection,
    val listState: i0.t_2,
    val chatUiState: k1.c1<*>,
    val messages: List<Any?>,
    val showEmptyHint: Boolean,
    val isLoadingMore: Boolean,
    val itemActions: ChatPageState,
    val onRetry: Function1<*, *>,
    val chapters: Bitacora.Capitulos,
    val checkpoint: DealCheckpoint?,
    val draftText: String?,
    val expandedState: k1.c1<*>,
    val clientId: String?,
    val selectedMessageIdState: k1.c1<*>,
    val dealPanelExpandedState: k1.c1<*>,
    val isEditable: Boolean,
    val canRenewSolicitud: Boolean,
    val scope: CoroutineScope,
    val context: Context,
    val isOwnerView: Boolean,
    val originTag: String?,
    val callbacks: ChatCallbacks,
    val hideRedDetails: Boolean,
    val solicitudState: k1.c1<*>,
    val renewSolicitudState: k1.c1<*>,
    val dealStatusState: k1.c1<*>,
    val showDealBannerState: k1.c1<*>,
    val overlay: ChatOverlay?,
    val dealPanelHeightState: k1.c1<*>,
    val hasSecondaryAction: Boolean,
    val useDefaultTrailing: Boolean,
    trailingContent: s1.b_2,
    val dealTitle: String?,
    val secondaryActionState: k1.c1<*>,
    val sendingState: k1.c1<*>,
    val sendResultState: k1.c1<*>,
    val historialState: k1.c1<*>,
    val historialDismissedState: k1.c1<*>,
    val pendingHistorialState: k1.c1<*>,
    val pendingList: k1.c1<*>,
    val draftState: k1.c1<*>,
    val replyState: k1.c1<*>,
    val readReceipts: k1.c1<*>,
    val typingState: k1.c1<*>,
    val presenceState: k1.c1<*>,
    val unreadCount: k1.c1<*>,
    val scrollPosition: k1.c1<*>,
    val focusState: k1.c1<*>,
    val errorState: k1.c1<*>,
    val loadingState: k1.c1<*>,
    val retryState: k1.c1<*>,
    val emptyState: k1.c1<*>,
    val dialogState: k1.c1<*>
) : Function3<g0.j1_2, k1.n_2, Int, Unit> {
    // Held as a Function2 so it can take the place of ChatComposableSingletons.defaultTrailing in
    // the deal panel when useDefaultTrailing is false.
    val trailingContent: Function2<*, *, *> = trailingContent

    // Builds every section on each run unless the skip test below holds; sections read the current
    // value of their state holders here, so a change in any holder shows up on the next run.
    override fun invoke(padding: g0.j1_2, composer: k1.n_2, flags: Int): Unit {
        val composerImpl = composer as k1.s_2
        // When bit mask 6 of flags is empty, 4 is added if composerImpl.g(padding) is true and 2
        // otherwise; if those bits are already set, flags is used unchanged. For example, flags 0
        // with the padding reported unchanged gives 2.
        val changedFlags = if ((flags and 6) == 0) flags or (if (composerImpl.g(padding)) 4 else 2) else flags
        // The whole body is skipped only when the masked value is exactly 18 and composerImpl.E()
        // is true. For example, flags 16 with unchanged padding gives 18, and 18 and 0x13 is 18,
        // so the body is skipped; flags 0 gives 2, so the body runs.
        if ((changedFlags and 0x13) == 18 && composerImpl.E()) {
            composerImpl.W()
        } else {
            val contentModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c, padding)
            composerImpl.d0(-1937952458)
            val densityChanged = composerImpl.g(density)
            var positionedCallback: Any? = composerImpl.Q()
            val emptySlot = k1.m_2.a
            // The size callback is rebuilt when density changes, so a density change is never
            // measured with a callback built for the old density.
            if (densityChanged || positionedCallback === emptySlot) {
                positionedCallback = a1.t1_2(density, layoutSizeState, 2)
                composerImpl.o0(positionedCallback)
            }
            val onPositioned = positionedCallback as Function1<*, *>
            composerImpl.q(false)
            // The size reported for the padded root goes to layoutSizeState through the callback
            // built above.
            val columnModifier = contentModifier.onSizeChanged(onPositioned as (androidx.compose.ui.unit.IntSize) -> Unit)
            val columnPolicy = g0.t_2.a(g0.j_2.c, w1.d_2.t, composerImpl, 0)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.m()
            val columnMaterialized = w1.a_2.c(composerImpl, columnModifier)
            val nodeFactory = v2.j_2.b
            composerImpl.h0()
            // The choice between composerImpl.l(nodeFactory) and composerImpl.r0() depends on
            // composerImpl.S. The same nodeFactory and the same four setters are reused for the
            // banner row and the deal panel box further down.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = v2.j_2.f
            k1.b_2.I(columnPolicy, composerImpl, setMeasurePolicy)
            val setLocals = v2.j_2.e
            k1.b_2.I(columnLocals, composerImpl, setLocals)
            val setKeyHash = v2.j_2.g
            // The key hash setter is called only when composerImpl.S is true or the held value
            // differs from columnKeyHash; the policy, locals and modifier setters are called every
            // time.
            if (composerImpl.S || composerImpl.Q() != columnKeyHash) {
                k7.h_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = v2.j_2.d
            k1.b_2.I(columnMaterialized, composerImpl, setModifier)

            composerImpl.d0(227628648)
            // The network query status appears only for sessions without an embajador and only
            // when redConsulta is non-null; the second argument is the inverse of hideRedDetails.
            if (!session.hasEmbajador()) {
                val redConsulta = this.redConsulta
                if (redConsulta != null) {
                    RedConsultaKt.renderEstado(redConsulta, !hideRedDetails, composerImpl, 0)
                }
            }
            composerImpl.q(false)

            // Banner for an expired solicitud, with an optional renew action.
            composerImpl.d0(227636908)
            val modifierCompanion = w1.p_2.a
            if (showSolicitudVencida) {
                // The banner needs both showSolicitudVencida and a non-null solicitud in
                // solicitudState; if either is missing, nothing is drawn and the renew action is
                // never built.
                val solicitud = solicitudState.value as Solicitud?
                if (solicitud != null) {
                    val bannerBackground = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                        d2.w_2.c((composerImpl.k(g1.g1_2.a) as g1.e1).q, 0.05f), d2.q0_2.a
                    )
                    // The same value 8 goes to the banner padding call and the row arrangement, so
                    // changing spacing changes both.
                    val spacing = 8f
                    val bannerModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.a_2.o(bannerBackground, 14f, spacing), "chat.solicitudVencida"
                    )
                    val centerVertically = w1.d_2.r
                    val rowPolicy = g0.q1_2.a(g0.j_2.h(spacing), centerVertically, composerImpl, 54)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = w1.a_2.c(composerImpl, bannerModifier)
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(rowPolicy, composerImpl, setMeasurePolicy)
                    k1.b_2.I(rowLocals, composerImpl, setLocals)
                    if (composerImpl.S || composerImpl.Q() != rowKeyHash) {
                        k7.h_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    k1.b_2.I(rowMaterialized, composerImpl, setModifier)
                    g1.ib_2.b("\u23f3", null, 0L, j0.t_2.w(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, 24582, 0, 262126)
                    // The expired text takes a weight of 1.0f with fill set to true, so it fills
                    // the row space that the hourglass glyph and the renew control do not use.
                    val expiredText = j0.o_2.I("Esta solicitud venci\u00f3", null, composerImpl, 2)
                    val expiredFontSize = j0.t_2.w(13)
                    val fontWeight = FontWeight.Bold
                    if (!(1.0f > 0.0)) {
                        h0.a_2.a("invalid weight; must be greater than zero")
                    }
                    g1.ib_2.b(expiredText, LayoutWeightElement(1.0f, true), 0L, expiredFontSize, null, fontWeight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262060)
                    composerImpl.d0(-1953362347)
                    // The renew control appears only when canRenewSolicitud is true. Its callback
                    // has no keys and is built once, so it stays bound to the first
                    // renewSolicitudState holder this composition saw.
                    if (canRenewSolicitud) {
                        composerImpl.d0(-1953359279)
                        var renewCallback: Any? = composerImpl.Q()
                        if (renewCallback === emptySlot) {
                            renewCallback = ChatStateAction(renewSolicitudState, 4)
                            composerImpl.o0(renewCallback)
                        }
                        val onRenew = renewCallback as () -> Unit
                        composerImpl.q(false)
                        val renew: @androidx.compose.runtime.Composable () -> Unit = { renovarSolicitud(solicitud, onRenew) }; (renew as (k1.n_2, Int) -> Unit)(composerImpl, 0)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
            }
            composerImpl.q(false)

            // Banner linking to the deal while it is in progress or completed.
            composerImpl.d0(227664409)
            val linkedDealId = this.linkedDealId
            if (linkedDealId != null) {
                // The banner shows for a status of "in_progress" or "completed", or whenever
                // showDealBannerState holds true. For example, status "pending" with the flag
                // false draws nothing. The flag is cast straight to Boolean, so that holder must
                // never contain null.
                if (dealStatusState.value as String? == "in_progress"
                    || dealStatusState.value as String? == "completed" || showDealBannerState.value as Boolean
                ) {
                    val bannerColor = d2.w_2.c(p7.c_2.b, 0.08f)
                    val bannerWidth = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                    composerImpl.d0(227671984)
                    // The tap callback is rebuilt when either navController or linkedDealId
                    // changes, so a tap always goes to the id currently shown, with code 2 for
                    // NavigateAction.
                    val bannerKeysChanged = composerImpl.i(navController) or composerImpl.g(linkedDealId)
                    var openDealCallback: Any? = composerImpl.Q()
                    if (bannerKeysChanged || openDealCallback === emptySlot) {
                        openDealCallback = NavigateAction(2, navController, linkedDealId)
                        composerImpl.o0(openDealCallback)
                    }
                    val onOpenDeal = openDealCallback as () -> Unit
                    composerImpl.q(false)
                    // The clickable surface spans the full width; its inner content comes from
                    // StateContent reading dealStatusState, so the label follows the status
                    // without rebuilding this callback.
                    g1.ba_2.a(androidx.compose.foundation.a_2.f(bannerWidth, false, null, null, onOpenDeal, 15), null,
                        bannerColor, 0L, 0.0f, 0.0f, null,
                        s1.c_2.f(450424329, composerImpl, StateContent(dealStatusState, 2)), composerImpl, 12583296, 122)
                }
            }
            composerImpl.q(false)

            composerImpl.d0(227705118)
            val dealState = this.dealState
            if (dealState != null) {
                val stateDeal = dealState.deal
                composerImpl.d0(227705821)
                // The notice is shown only with no overlay and when the deal's effectiveProviderId
                // matches currentUserId ignoring case. For example, "ABC" and "abc" match. A null
                // currentUserId never matches a non-null provider id. The notice is given the
                // deal's effectiveClientId.
                if (overlay == null && stateDeal.effectiveProviderId.equals(currentUserId, true)) {
                    PermissionComponents.clientNotice(stateDeal.effectiveClientId,
                        androidx.compose.foundation.layout.a_2.o(modifierCompanion, 16f, 4f), composerImpl, 48)
                }
                composerImpl.q(false)
            }
            composerImpl.q(false)

            // dealId is null whenever dealState is null, and it keys both the link holder and its
            // effect below.
            val dealId: String? = if (dealState != null) dealState.deal.id else null
            composerImpl.d0(227725422)
            val dealIdChanged = composerImpl.g(dealId)
            var linkStateSlot: Any? = composerImpl.Q()
            // The link holder is replaced whenever dealId changes, so a link found for an earlier
            // deal is never read by the panel for the next one.
            if (dealIdChanged || linkStateSlot === emptySlot) {
                linkStateSlot = k1.b_2.B(null)
                composerImpl.o0(linkStateSlot)
            }
            val dealLinkState = linkStateSlot as k1.c1<*>
            // The effect is rebuilt when the link holder or dealId changes. ChatEffect gets dealId
            // and that holder, which the deal panel reads as linkedId.
            val effectKeysChanged = g1.e_2.D(composerImpl, false, 227728560, dealLinkState) or composerImpl.g(dealId)
            var linkEffect: Any? = composerImpl.Q()
            if (effectKeysChanged || linkEffect === emptySlot) {
                linkEffect = ChatEffect(2, null, dealId, dealLinkState)
                composerImpl.o0(linkEffect)
            }
            val onDealIdEffect = linkEffect as Function2<*, *, *>
            composerImpl.q(false)
            // Passed with dealId as its key, so moving to another deal, or to none, runs it again
            // with the new id.
            k1.b_2.i(dealId, composerImpl, onDealIdEffect)

            // Deal panel, whose measured height is kept in dealPanelHeightState.
            composerImpl.d0(227734821)
            // The whole panel, including its size callback and every action below, exists only
            // while dealState is non-null.
            if (dealState != null) {
                composerImpl.d0(1435663985)
                val panelDensityChanged = composerImpl.g(density)
                var panelPositioned: Any? = composerImpl.Q()
                if (panelDensityChanged || panelPositioned === emptySlot) {
                    panelPositioned = a1.t1_2(density, dealPanelHeightState, 3)
                    composerImpl.o0(panelPositioned)
                }
                val onPanelPositioned = panelPositioned as Function1<*, *>
                composerImpl.q(false)
                val panelModifier = modifierCompanion.onSizeChanged(onPanelPositioned as (androidx.compose.ui.unit.IntSize) -> Unit)
                val boxPolicy = g0.o_2.d(w1.d_2.h, false)
                val boxKeyHash = composerImpl.T.hashCode()
                val boxLocals = composerImpl.m()
                val boxMaterialized = w1.a_2.c(composerImpl, panelModifier)
                composerImpl.h0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.r0()
                }
                k1.b_2.I(boxPolicy, composerImpl, setMeasurePolicy)
                k1.b_2.I(boxLocals, composerImpl, setLocals)
                if (composerImpl.S || composerImpl.Q() != boxKeyHash) {
                    k7.h_2.w(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                k1.b_2.I(boxMaterialized, composerImpl, setModifier)
                // linkedId is null until the link effect stores a value, and while it is null the
                // panel receives no open-linked action.
                val linkedId = dealLinkState.value as String?
                composerImpl.d0(-1953278038)
                val onOpenLinked: (() -> Unit)?
                if (linkedId == null) {
                    onOpenLinked = null
                } else {
                    composerImpl.d0(604706459)
                    val linkKeysChanged = composerImpl.i(navController) or composerImpl.g(linkedId)
                    var openLinked: Any? = composerImpl.Q()
                    if (linkKeysChanged || openLinked === emptySlot) {
                        openLinked = NavigateAction(1, navController, linkedId)
                        composerImpl.o0(openLinked)
                    }
                    onOpenLinked = openLinked as () -> Unit
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                // The expanded flag is read from its holder on every run; the toggle built below
                // changes that same holder, so toggling leads to a new run with the new value.
                val panelExpanded = dealPanelExpandedState.value as Boolean
                composerImpl.d0(-1953248271)
                val onSecondaryAction: (() -> Unit)?
                if (hasSecondaryAction) {
                    composerImpl.d0(-1953247569)
                    var secondary: Any? = composerImpl.Q()
                    if (secondary === emptySlot) {
                        secondary = ChatStateAction(secondaryActionState, 0)
                        composerImpl.o0(secondary)
                    }
                    onSecondaryAction = secondary as () -> Unit
                    composerImpl.q(false)
                } else {
                    onSecondaryAction = null
                }
                composerImpl.q(false)
                // The built-in trailing content takes priority whenever useDefaultTrailing is
                // true; trailingContent is used only when it is false.
                val trailing = if (useDefaultTrailing) ChatComposableSingletons.defaultTrailing else trailingContent
                composerImpl.d0(-1953272981)
                val expandedChanged = composerImpl.g(dealPanelExpandedState)
                var toggle: Any? = composerImpl.Q()
                // The toggle is rebuilt only when a different dealPanelExpandedState holder is
                // passed in, not when the value inside it changes.
                if (expandedChanged || toggle === emptySlot) {
                    toggle = ChatStateAction(dealPanelExpandedState, 1)
                    composerImpl.o0(toggle)
                }
                val onToggleExpanded = toggle as () -> Unit
                // Closing depends on dealState, selectedMessageIdState and dealPanelExpandedState,
                // and the callback is rebuilt if any of the three changes, so it always acts on
                // the deal and holders now on screen.
                val closeKeysChanged = g1.e_2.D(composerImpl, false, -1953271132, selectedMessageIdState) or
                    composerImpl.i(dealState) or composerImpl.g(dealPanelExpandedState)
                var close: Any? = composerImpl.Q()
                if (closeKeysChanged || close === emptySlot) {
                    close = c0.i_2(dealState, selectedMessageIdState, dealPanelExpandedState, 5)
                    composerImpl.o0(close)
                }
                val onClose = close as () -> Unit
                // The send callback is keyed on chatUiState and currentUserId only; the
                // sendingState and sendResultState holders it also receives are not keys.
                val sendKeysChanged = g1.e_2.D(composerImpl, false, -1953238564, chatUiState) or composerImpl.g(currentUserId)
                var send: Any? = composerImpl.Q()
                if (sendKeysChanged || send === emptySlot) {
                    send = MessageSendAction(chatUiState, currentUserId, sendingState, sendResultState, 3)
                    composerImpl.o0(send)
                }
                val onSend = send as Function2<*, *, *>
                // The navigate callback depends on navController alone and is rebuilt only when
                // the controller changes.
                val navigateKeysChanged = ComposeOutlines.endGroupAndChanged(composerImpl, false, -1953268446, navController)
                var navigate: Any? = composerImpl.Q()
                if (navigateKeysChanged || navigate === emptySlot) {
                    navigate = NavigationCallback(navController, 3)
                    composerImpl.o0(navigate)
                }
                val onNavigate = navigate as Function1<*, *>
                // Opening the selected message reads selectedMessageIdState through
                // NavigateWithStateAction, so a rebuild is needed only when that holder or
                // navController changes, not when the id inside it changes.
                val openKeysChanged = g1.e_2.D(composerImpl, false, -1953256602, selectedMessageIdState) or
                    composerImpl.i(navController)
                var openSelected: Any? = composerImpl.Q()
                if (openKeysChanged || openSelected === emptySlot) {
                    openSelected = NavigateWithStateAction(navController, selectedMessageIdState, 0)
                    composerImpl.o0(openSelected)
                }
                val onOpenSelected = openSelected as () -> Unit
                composerImpl.q(false)
                DealPanel.show(dealState, panelExpanded, onToggleExpanded, onClose, onSend, onNavigate, onOpenSelected,
                    dealTitle, onSecondaryAction, onOpenLinked, trailing, composerImpl, 0)
                composerImpl.q(true)
            }
            composerImpl.q(false)

            // When showHistorial is on and the history has conFila set, its closed candidates are
            // shown. Otherwise a non-empty pendingHistorialState list is shown instead. If neither
            // holds, nothing is shown.
            val historial = historialState.value as HistorialDelChat.Historial?
            if (showHistorial && historial != null && historial.conFila) {
                composerImpl.d0(227802670)
                val cerrados: List<TratoDelPapel.Candidato> = historial.cerrados
                composerImpl.d0(227803600)
                var dismiss: Any? = composerImpl.Q()
                if (dismiss === emptySlot) {
                    dismiss = ChatStateAction(historialDismissedState, 2)
                    composerImpl.o0(dismiss)
                }
                val onDismiss = dismiss as () -> Unit
                composerImpl.q(false)
                // Dismissing the closed list uses ChatStateAction code 2 on
                // historialDismissedState, while the pending list below uses code 3 on the same
                // holder, so the two dismissals are told apart only by that code.
                DealSections.showDealHistory(cerrados, onDismiss, composerImpl, 48)
                composerImpl.q(false)
            } else {
                // pendingHistorialState is cast to List, so it must never hold null while
                // showHistorial is true; with showHistorial false it is not read.
                if (showHistorial && !(pendingHistorialState.value as List<*>).isEmpty()) {
                    composerImpl.d0(227806452)
                    val pending = pendingHistorialState.value as List<*>
                    composerImpl.d0(227807568)
                    var dismissPending: Any? = composerImpl.Q()
                    if (dismissPending === emptySlot) {
                        dismissPending = ChatStateAction(historialDismissedState, 3)
                        composerImpl.o0(dismissPending)
                    }
                    val onDismissPending = dismissPending as () -> Unit
                    composerImpl.q(false)
                    DealSections.showDealHistory(pending, onDismissPending, composerImpl, 48)
                } else {
                    composerImpl.d0(-1527874035)
                }
                composerImpl.q(false)
            }

            // Cards still to be asked about, excluding dismissed ones, the selected message and the deal.
            var currentHistorial = historialState.value as HistorialDelChat.Historial?
            val cardIds: List<String>?
            if (currentHistorial != null) {
                // Turning off showHistorial clears the local history, so no cards are asked about
                // even when history exists.
                if (!showHistorial) {
                    currentHistorial = null
                }
                if (currentHistorial != null) {
                    val chat = HistorialDelChat
                    val chatMessages = (chatUiState.value as ChatState).messages
                    val dismissed = ab.q_2.m1(dismissedIds)
                    // Null entries are dropped in the loop below. For example, no selected message
                    // and deal id "d1" give the set {"d1"}, which is combined with the dismissed
                    // ids.
                    val ids = arrayOf(selectedMessageIdState.value as String?, if (deal != null) deal.id else null)
                    val collection = LinkedHashSet<String>()
                    for (element in ids) {
                        if (element != null) collection.add(element)
                    }
                    cardIds = chat.tarjetasPorPreguntar(chatMessages, currentHistorial, ab.l0_2.X(dismissed, collection),
                        shownCardsState.value as Set<String>)
                } else {
                    cardIds = null
                }
            } else {
                cardIds = null
            }
            // With no card ids, because history is missing or showHistorial is off, the fallback
            // from ab.y_2.h is used, and the effect below still runs with it.
            val cards = cardIds ?: ab.y_2.h
            // The cards effect is keyed on this string built from the ids with "," as separator,
            // so the same ids in the same order do not run it again even if the list object
            // changes.
            val cardsKey = ab.q_2.I0(cards, ",", null, null, null, 62)
            composerImpl.d0(227828441)
            // The effect object is rebuilt when the cards list, currentUserId or the
            // shownCardsState holder changes, and it is handed all three.
            val cardsChanged = composerImpl.i(cards) or composerImpl.g(currentUserId) or composerImpl.g(shownCardsState)
            var cardsEffect: Any? = composerImpl.Q()
            if (cardsChanged || cardsEffect === emptySlot) {
                cardsEffect = a0.h_2(cards, currentUserId, shownCardsState, null, 15)
                composerImpl.o0(cardsEffect)
            }
            val onCardsChanged = cardsEffect as Function2<*, *, *>
            composerImpl.q(false)
            k1.b_2.i(cardsKey, composerImpl, onCardsChanged)

            // Messages hidden from the list.
            val chatMessages = (chatUiState.value as ChatState).messages
            // These values read here are used only as keys; the computation below reads most of
            // them again from their holders.
            val historialForHidden = historialState.value as HistorialDelChat.Historial?
            val dismissedList = dismissedIds.toList()
            val selectedId = selectedMessageIdState.value as String?
            val currentDealId = if (deal != null) deal.id else null
            // shownCards is read as a nullable Set for the key, while the computation below casts
            // the same holder to a non-null Set<String>.
            val shownCards = shownCardsState.value as Set<*>?
            val tarjeta: TarjetaDePresentacionSalida? = chatSalida.tarjeta
            val reemplazaMensaje: String? = if (tarjeta != null) tarjeta.reemplazaMensaje else null
            composerImpl.d0(227841576)
            // Every input read by the computation below is a key, including showHistorial,
            // skipDealDate, fotos, hechos and the tarjeta's replaced message. Adding an input without adding a key
            // would leave the hidden set stale.
            val hiddenKeysChanged = composerImpl.g(chatMessages) or composerImpl.g(historialForHidden) or
                composerImpl.g(dismissedList) or composerImpl.g(selectedId) or composerImpl.g(currentDealId) or
                composerImpl.h(skipDealDate) or composerImpl.g(fotos) or composerImpl.g(hechos) or
                composerImpl.g(shownCards) or composerImpl.g(reemplazaMensaje) or composerImpl.h(showHistorial)
            var hidden: Any? = composerImpl.Q()
            if (hiddenKeysChanged || hidden === emptySlot) {
                // With showHistorial off, the hidden set is the value from ab.a0_2.h and none of
                // the inputs below are read.
                if (!showHistorial) {
                    hidden = ab.a0_2.h
                } else {
                    val chat = HistorialDelChat
                    val fase = TextosDeRedFase2
                    val currentMessages = (chatUiState.value as ChatState).messages
                    val messageIdSelector = MessageIdSelector(9)
                    val currentTarjeta = chatSalida.tarjeta
                    // Messages are first passed through sinLaPresentacion together with the id
                    // selector and the tarjeta's reemplazaMensaje, so the hidden set is worked out
                    // from that list, not the raw one.
                    val visibleMessages = fase.sinLaPresentacion(currentMessages, messageIdSelector,
                        if (currentTarjeta != null) currentTarjeta.reemplazaMensaje else null)
                    val hiddenHistorial = historialState.value as HistorialDelChat.Historial?
                    val dismissed = ab.q_2.m1(dismissedIds)
                    val ids = arrayOf(selectedMessageIdState.value as String?, if (deal != null) deal.id else null)
                    val collection = LinkedHashSet<String>()
                    for (element in ids) {
                        if (element != null) collection.add(element)
                    }
                    val excludedIds = ab.l0_2.X(dismissed, collection)
                    val createdAt: String?
                    if (deal != null) {
                        // The deal's createdAt is passed only when a deal exists and skipDealDate
                        // is false; in every other case null is passed. For example, a deal with
                        // skipDealDate true gives null.
                        val datedDeal = if (!skipDealDate) deal else null
                        createdAt = if (datedDeal != null) datedDeal.createdAt else null
                    } else {
                        createdAt = null
                    }
                    val fotoKeys = fotos.porImagen.keys
                    val renglonDe = hechos.renglonDe
                    // Per message: whether its location row is an arrival.
                    val arrived = LinkedHashMap<Any?, Any?>(ab.h0_2.O(renglonDe.size))
                    // Each row key maps to true only for a Llego row and to false for any other
                    // row type; the map is sized from the row count before filling.
                    for (entry in renglonDe.entries) {
                        arrived.put(entry.key, entry.value is UbicacionComoHecho.Renglon.Llego)
                    }
                    // The result is stored as the held value and reused until a key above changes;
                    // photo keys come from the image map of fotos.
                    hidden = chat.ocultos(visibleMessages, hiddenHistorial, excludedIds, createdAt, fotoKeys, arrived,
                        shownCardsState.value as Set<String>)
                }
                composerImpl.o0(hidden)
            }
            // hiddenIds is one of the keys for the list content below, so a new hidden set
            // rebuilds the message list content.
            val hiddenIds = hidden as Set<*>
            composerImpl.q(false)

            composerImpl.d0(227876887)
            val noticeText = this.noticeText
            // The notice banner is drawn only for a non-null noticeText, directly above the list.
            if (noticeText != null) {
                ChatMessageState.noticeBanner(noticeText, composerImpl, 0)
            }
            composerImpl.q(false)

            // isLoading is read from the current chat state on every run and passed with the
            // refresh callback.
            val isLoading = (chatUiState.value as ChatState).isLoading
            composerImpl.d0(227884463)
            // The refresh callback is rebuilt when refreshHandler or viewModel changes; code 11
            // selects its action within ChatActionLambda.
            val refreshKeysChanged = composerImpl.g(refreshHandler) or composerImpl.i(viewModel)
            var refresh: Any? = composerImpl.Q()
            if (refreshKeysChanged || refresh === emptySlot) {
                refresh = app.dispatch.ChatActionLambda(11, refreshHandler, viewModel)
                composerImpl.o0(refresh)
            }
            val onRefresh = refresh as () -> Unit
            composerImpl.q(false)
            a.a_2.c(6, 8, "chat", composerImpl, onRefresh, null, isLoading)

            // The drag connection is attached only while dealState is non-null, so list scrolling
            // passes through listScrollConnection only when the deal panel exists.
            val listModifier = androidx.compose.foundation.layout.d_2.c.then(if (dealState != null)
                modifierCompanion.nestedScroll(listScrollConnection, null)
            else modifierCompanion)
            // The same 12 is used for all four content padding sides, and items are separated by
            // 6.
            val listPadding = 12f
            val contentPadding = g0.l1_2(listPadding, listPadding, listPadding, listPadding)
            val itemSpacing = g0.j_2.h(6f)
            composerImpl.d0(227905649)
            // Any change among these keys rebuilds ChatMessagesContent. Values it receives that
            // are not in this list are only picked up when some listed key changes.
            val contentKeysChanged = composerImpl.g(chatUiState) or composerImpl.i(messages) or composerImpl.i(hiddenIds) or
                composerImpl.h(showEmptyHint) or composerImpl.i(hechos) or composerImpl.g(session) or
                composerImpl.i(navController) or composerImpl.h(isLoadingMore) or composerImpl.g(itemActions) or
                composerImpl.g(onRetry) or composerImpl.i(chapters) or composerImpl.g(deal) or
                composerImpl.g(currentUserId) or composerImpl.i(fotos) or composerImpl.g(checkpoint) or
                composerImpl.g(draftText) or composerImpl.g(expandedState) or composerImpl.g(clientId) or
                composerImpl.g(selectedMessageIdState) or composerImpl.g(dealPanelExpandedState) or
                composerImpl.g(chatSalida) or composerImpl.i(viewModel) or composerImpl.h(isEditable) or
                composerImpl.h(showSolicitudVencida) or composerImpl.h(canRenewSolicitud) or composerImpl.i(scope) or
                composerImpl.i(context) or composerImpl.h(showHistorial) or composerImpl.h(skipDealDate) or
                composerImpl.h(isOwnerView) or composerImpl.g(originTag) or composerImpl.i(callbacks)
            var content: Any? = composerImpl.Q()
            // The list content is built from the current inputs, including hiddenIds, and stored
            // for reuse until a key changes.
            if (contentKeysChanged || content === emptySlot) {
                val messagesContent = ChatMessagesContent(messages, session, chapters, skipDealDate, deal, chatUiState,
                    hiddenIds, showEmptyHint, hechos, navController, isLoadingMore, itemActions, fotos, currentUserId,
                    checkpoint, draftText, clientId, selectedMessageIdState, dealPanelExpandedState, chatSalida, onRetry,
                    sendingState, sendResultState, pendingList, draftState, expandedState, replyState, viewModel,
                    isEditable, showSolicitudVencida, canRenewSolicitud, scope, context, showHistorial, readReceipts,
                    typingState, presenceState, unreadCount, scrollPosition, focusState, errorState, loadingState,
                    retryState, emptyState, dialogState, isOwnerView, originTag, callbacks)
                composerImpl.o0(messagesContent)
                content = messagesContent
            }
            val listContent = content as Function1<Any?, Any?>
            composerImpl.q(false)
            // The list gets the modifier, listState, padding, spacing and content built above;
            // listState is passed straight through and is not a key of the content.
            io.sentry.config.a_2.f(listModifier, listState, contentPadding, itemSpacing, null, null, false, null,
                listContent, composerImpl, 24576, 488)
            composerImpl.q(true)
        }
        return Unit
    }
}
