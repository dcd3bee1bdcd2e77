/*
 * Draws one composable item per call for several lazy lists and one navigation destination. The
 * branch is picked by kind, and each branch casts the untyped items, extra and payload fields to
 * the types it needs. List branches take a LazyItemScope, an index into items, a composer and an
 * int of change bits. They fold checks on the scope and the index into those bits, then either
 * draw the row or call composer.W(). Click handlers come from composer.Q() and are rebuilt and
 * passed to composer.o0 only when an input check returns true or the stored value equals k1.m_2.a.
 * Branch 7 instead reads CallsUiState from a state holder and draws CallsScreen with two
 * navigation actions.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.Icons
import androidx.compose.animation.AnimatedContentScope
import d2.c
import androidx.compose.ui.text.font.FontWeight
import actions.ItemAction
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.navigation.NavBackStackEntry
import calls.CallsScreenKt
import com.renvonex.app.data.DisplayName
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.model.Conversation
import com.renvonex.app.data.model.Message
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.model.Solicitud
import com.renvonex.app.data.model.fechaCorta
import com.renvonex.app.ui.screens.deals.DealChipContent
import com.renvonex.app.ui.screens.home.HomeComponentsKt
import com.renvonex.app.ui.screens.home.OptionSelectAction
import com.renvonex.app.ui.screens.home.ServiceClickAction
import com.renvonex.app.ui.screens.home.SolicitudAction
import com.renvonex.app.ui.screens.profile.CountryOption
import com.renvonex.app.ui.screens.profile.ProfileAction
import com.renvonex.app.viewmodel.CallsUiState
import com.renvonex.app.viewmodel.ChatListViewModel
import com.renvonex.app.viewmodel.GroupChatUiState
import com.renvonex.app.viewmodel.GroupMessage
import groupchat.GroupMessageBubbleKt
import kotlin.jvm.functions.Function0
import navgraph.ContextNavAction
import navgraph.StateNavAction
import theme.AppColors
import theme.AppShapes
import g1.o
import g1.q
import g1.s
import k1.*

/** Composable content shared by several lists and one destination; [kind] selects which one is drawn. */
class ScreenItemRenderer(
    @JvmField val items: Any?,
    @JvmField val extra: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    // Every branch returns Unit. The unchecked casts throw ClassCastException when the fields do
    // not match what the chosen kind expects. For list branches, p2 must be a valid index into
    // items, or the list get throws IndexOutOfBoundsException.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Values 0 to 7 pick their own branches. Any other value, including negatives, falls
        // through to the chip branch at the end.
        return when (kind) {
            0 -> {
                // p1 to p4 arrive untyped and are cast to scope, index, composer and change bits,
                // in that order.
                val scope = p1 as LazyItemScope; val index = (p2 as Number).toInt(); val composer = p3 as k1.s_2; val changed = (p4 as Number).toInt()
                val vm = payload as ChatListViewModel
                val navController = extra as androidx.navigation.t_2
                var s = changed
                // When the low scope bits of changed are clear, composer.g(scope) sets 0b100 if it
                // returns true or 0b010 if it returns false. Bits the caller already set are kept.
                if ((s and 0b110) == 0) { s = s or if (composer.g(scope)) 0b100 else 0b010 }
                if ((s and 0b110000) == 0) { s = s or if (composer.e(index)) 0b100000 else 0b010000 }
                // With changed = 0 and both checks false, s becomes 0b010010. Masked by 0b10010011
                // that is 0b00010010, not 0b10010010, so the second argument is true. Only when s
                // masks to exactly 0b10010010 does the outcome rest on composer.T alone. A false
                // result takes the composer.W() path and draws nothing.
                if (composer.T(s and 1, (s and 0b10010011) != 0b10010010)) {
                    // The index comes from the list scope, so items must be the same
                    // List<Conversation> that the list was sized from.
                    val conv = (items as List<Conversation>)[index]
                    composer.d0(-1475402758)
                    composer.d0(-1710158441); val navChanged = composer.i(navController) or composer.g(conv)
                    // The value read from composer.Q() is reused unless navController or conv
                    // fails its check or the value is the sentinel k1.m_2.a. In those cases a new
                    // ConversationAction is built and stored.
                    var openAction = composer.Q(); if (navChanged || openAction == k1.m_2.a) { openAction = ConversationAction(navController, conv, 1); composer.o0(openAction) }
                    val onOpen = openAction as Function0<Unit>; composer.q(false)
                    composer.d0(-1710133821); val vmChanged = composer.i(vm) or composer.g(conv)
                    // The archive action follows the same rule, keyed on vm and conv. ItemAction
                    // gets variant 3 here, while message rows use 5.
                    var archiveAction = composer.Q(); if (vmChanged || archiveAction == k1.m_2.a) { archiveAction = ItemAction(3, vm, conv); composer.o0(archiveAction) }
                    val onArchive = archiveAction as Function0<Unit>; composer.q(false)
                    // The literal is the label ConversationRow receives next to the archive
                    // action; 384 is its change-bit argument.
                    ConversationRowKt.ConversationRow(conv, onOpen, "🗄  Archivar conversación", onArchive, composer, 384)
                    // Each row is followed by a g1.w_2.i call whose modifier comes from a_2.r on
                    // w1.p_2.a with 76F as its first size value.
                    g1.w_2.i(androidx.compose.foundation.layout.a_2.r(w1.p_2.a, 76F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 0L, composer, 0b0110, 0b0110)
                    // This closes the group opened with key -1475402758 before the row.
                    composer.q(false)
                } else composer.W()
                // Unit is returned whether the body ran or was skipped.
                Unit
            }
            1 -> {
                val scope = p1 as LazyItemScope; val index = (p2 as Number).toInt(); val composer = p3 as k1.s_2; val changed = (p4 as Number).toInt()
                // payload must hold a GroupChatUiState value; extra is read below as the id
                // compared against senderId.
                val namesState = payload as k1.c1<Any?>
                var s = changed
                if ((s and 0b110) == 0) { s = s or if (composer.g(scope)) 0b100 else 0b010 }
                if ((s and 0b110000) == 0) { s = s or if (composer.e(index)) 0b100000 else 0b010000 }
                if (composer.T(s and 1, (s and 0b10010011) != 0b10010010)) {
                    // items supplies the message, but the neighbour lookup below reads the state's
                    // messages list, so both lists must line up index for index.
                    val msg = (items as List<GroupMessage>)[index]
                    composer.d0(1441180007)
                    // A message counts as mine only when its senderId equals the extra string
                    // exactly.
                    val mine = msg.senderId == extra as String
                    // The profile is the first member whose uid equals senderId. With no match,
                    // prof is null, so both the first name and the avatar URL passed on are null.
                    val prof = (namesState.getValue() as GroupChatUiState).members.firstOrNull { it.uid == msg.senderId }
                    // The sender is shown on the first message and whenever the previous message
                    // came from someone else. Senders A, A, B give true, false, true.
                    val showSender = index == 0 || (namesState.getValue() as GroupChatUiState).messages[index - 1].senderId != msg.senderId
                    GroupMessageBubbleKt.GroupMessageBubble(msg, mine, DisplayName.of(prof?.firstName), prof?.avatarUrl, showSender, composer, 0)
                    composer.q(false)
                } else composer.W()
                Unit
            }
            2 -> {
                val scope = p1 as LazyItemScope; val index = (p2 as Number).toInt(); val composer = p3 as k1.s_2; val changed = (p4 as Number).toInt()
                // extra is the callback that ItemAction wraps on click. payload, read further
                // down, is called with the message id and must return a Boolean.
                val onLongClick = extra as Function1<Any?, Any?>
                var s = changed
                if ((s and 0b110) == 0) { s = s or if (composer.g(scope)) 0b100 else 0b010 }
                if ((s and 0b110000) == 0) { s = s or if (composer.e(index)) 0b100000 else 0b010000 }
                if (composer.T(s and 1, (s and 0b10010011) != 0b10010010)) {
                    val msg = (items as List<Message>)[index]
                    composer.d0(-1566845716)
                    val modifier = w1.p_2.a; val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F)
                    // The click action is rebuilt when onLongClick or msg fails its check or the
                    // stored value is the sentinel. It wraps ItemAction variant 5.
                    composer.d0(1334930930); val clickChanged = composer.g(onLongClick) or composer.g(msg)
                    var clickAction = composer.Q(); if (clickChanged || clickAction == k1.m_2.a) { clickAction = ItemAction(5, onLongClick, msg); composer.o0(clickAction) }
                    val onClick = clickAction as Function0<Unit>; composer.q(false)
                    // The clickable modifier wraps the full-width one before a_2.p adds 10F, so
                    // click handling spans the whole width.
                    val clickable = androidx.compose.foundation.a_2.f(fillWidth, false, null, null, onClick, 15)
                    val padded = androidx.compose.foundation.layout.a_2.p(clickable, 0.0F, 10F, 1)
                    // The policy, hash, locals and modifier gathered here are applied to the node
                    // created just after, in that order.
                    val columnPolicy = g0.t_2.a(g0.j_2.c, w1.d_2.t, composer, 0); val columnHash = composer.T.hashCode(); val columnLocals = composer.m(); val columnModifier = w1.a_2.c(composer, padded)
                    // When composer.S is true, the node is built through composer.l(nodeFactory);
                    // otherwise composer.r0() is called. Either way, the setters below then run.
                    val nodeFactory = v2.j_2.b; composer.h0(); if (composer.S) composer.l(nodeFactory) else composer.r0()
                    val setPolicy = v2.j_2.f; k1.b_2.I(columnPolicy, composer, setPolicy)
                    val setLocals = v2.j_2.e; k1.b_2.I(columnLocals, composer, setLocals)
                    // The hash setter runs only on the S path or when composer.Q() differs from
                    // columnHash.
                    val setHash = v2.j_2.g; if (composer.S || composer.Q() != columnHash) { k7.h_2.w(columnHash, composer, columnHash, setHash) }
                    val setModifier = v2.j_2.d; k1.b_2.I(columnModifier, composer, setModifier)
                    // A second node, nested in the first, uses g0.j_2.h(8F) and reuses the factory
                    // and setters from above.
                    val alignment = w1.d_2.r; val rowPolicy = g0.q1_2.a(g0.j_2.h(8F), alignment, composer, 54)
                    val rowHash = composer.T.hashCode(); val rowLocals = composer.m(); val rowModifier = w1.a_2.c(composer, modifier)
                    composer.h0(); if (composer.S) composer.l(nodeFactory) else composer.r0()
                    k1.b_2.I(rowPolicy, composer, setPolicy); k1.b_2.I(rowLocals, composer, setLocals)
                    if (composer.S || composer.Q() != rowHash) { k7.h_2.w(rowHash, composer, rowHash, setHash) }
                    k1.b_2.I(rowModifier, composer, setModifier)
                    if (!(1.0F > 0.0)) { h0.a_2.a("invalid weight; must be greater than zero") }
                    g0.d_2.d(composer, LayoutWeightElement(1.0F, true))
                    // fechaCorta may return null for createdAt. Then no date text is drawn, but
                    // the d0/q pair around it still runs.
                    val date = fechaCorta(msg.createdAt)
                    composer.d0(2005195581)
                    if (date != null) { g1.ib_2.b(date, null, (composer.k(g1.g1_2.a) as g1.e1).s, j0.t_2.v(10.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122) }; composer.q(false)
                    composer.d0(2005201766)
                    // The payload function is invoked with msg.id and its result is cast to
                    // Boolean. A false result adds the bold "más atrás" label in the secondary
                    // accent colour.
                    val recent = (payload as Function1<Any?, Any?>).invoke(msg.id) as Boolean
                    if (!recent) { g1.ib_2.b("más atrás", null, AppColors.secondaryAccent, j0.t_2.v(9.5), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058) }; composer.q(false)
                    // The first q(true) follows the date and label texts. The second, after the
                    // preview, is the last one before the trailing g1.w_2.i call.
                    composer.q(true)
                    // When yf.d_2.G(content) is non-null, the preview reads "Adjunto" instead of
                    // the raw content.
                    val preview = if (yf.d_2.G(msg.content) != null) "Adjunto" else msg.content
                    g1.ib_2.b(preview, null, 0L, j0.t_2.w(13), null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, null, composer, 24576, 24960, 241646)
                    composer.q(true)
                    g1.w_2.i(null, 0.0F, 0L, composer, 0, 7)
                    composer.q(false)
                } else composer.W()
                Unit
            }
            3 -> {
                val scope = p1 as LazyItemScope; val index = (p2 as Number).toInt(); val composer = p3 as k1.s_2; val changed = (p4 as Number).toInt()
                val onSend = extra as Function1<Any?, Any?>
                var s = changed
                if ((s and 0b110) == 0) { s = s or if (composer.g(scope)) 0b100 else 0b010 }
                if ((s and 0b110000) == 0) { s = s or if (composer.e(index)) 0b100000 else 0b010000 }
                if (composer.T(s and 1, (s and 0b10010011) != 0b10010010)) {
                    val solicitud = (items as List<Solicitud>)[index]
                    composer.d0(-581760156)
                    // The send action is reused until onSend or solicitud fails its check.
                    // SolicitudAction gets variant 0 here and 1 in branch 5, which is the only
                    // difference between the two card branches besides group keys.
                    composer.d0(-295858328); val sendChanged = composer.g(onSend) or composer.g(solicitud); var sendAction = composer.Q(); if (sendChanged || sendAction == k1.m_2.a) { sendAction = SolicitudAction(onSend, solicitud, 0); composer.o0(sendAction) }; val onClick = sendAction as Function0<Unit>; composer.q(false)
                    // The third argument is true only when the payload set contains solicitud.id.
                    HomeComponentsKt.SolicitudCard(solicitud, onClick, (payload as Set<*>).contains(solicitud.id), composer, 0)
                    composer.q(false)
                } else composer.W()
                Unit
            }
            4 -> {
                val scope = p1 as LazyItemScope; val index = (p2 as Number).toInt(); val composer = p3 as k1.s_2; val changed = (p4 as Number).toInt()
                val onSend = payload as Function1<Any?, Any?>
                var s = changed
                if ((s and 0b110) == 0) { s = s or if (composer.g(scope)) 0b100 else 0b010 }
                if ((s and 0b110000) == 0) { s = s or if (composer.e(index)) 0b100000 else 0b010000 }
                if (composer.T(s and 1, (s and 0b10010011) != 0b10010010)) {
                    // items must be an ArrayList here, not just any List, or the cast throws.
                    val project = (items as ArrayList<Service>)[index]
                    composer.d0(518530646)
                    // Zones are looked up by the lowercased providerId, so the map keys must be
                    // lowercase. A providerId of "AbC" reads key "abc", and a missing key yields
                    // null zones.
                    val zonesMap = extra as Map<String, ZonasDeAtencion.Zonas?>
                    val zones = zonesMap[project.providerId.lowercase()] as ZonasDeAtencion.Zonas?
                    composer.d0(-2061479995); val itemChanged = composer.g(project) or composer.g(onSend); var itemAction = composer.Q(); if (itemChanged || itemAction == k1.m_2.a) { itemAction = ServiceClickAction(project, onSend); composer.o0(itemAction) }; val onClick = itemAction as Function0<Unit>; composer.q(false)
                    // The click action built just above is reused until project or onSend changes,
                    // and ServiceClickAction takes both.
                    HomeComponentsKt.ServiceCard(project, onClick, false, null, false, zones, composer, 0, 28)
                    composer.q(false)
                } else composer.W()
                Unit
            }
            5 -> {
                val scope = p1 as LazyItemScope; val index = (p2 as Number).toInt(); val composer = p3 as k1.s_2; val changed = (p4 as Number).toInt()
                val onSend = extra as Function1<Any?, Any?>
                var s = changed
                if ((s and 0b110) == 0) { s = s or if (composer.g(scope)) 0b100 else 0b010 }
                if ((s and 0b110000) == 0) { s = s or if (composer.e(index)) 0b100000 else 0b010000 }
                if (composer.T(s and 1, (s and 0b10010011) != 0b10010010)) {
                    val solicitud = (items as List<Solicitud>)[index]
                    composer.d0(519370312)
                    composer.d0(-2061453557); val sendChanged = composer.g(onSend) or composer.g(solicitud); var sendAction = composer.Q(); if (sendChanged || sendAction == k1.m_2.a) { sendAction = SolicitudAction(onSend, solicitud, 1); composer.o0(sendAction) }; val onClick = sendAction as Function0<Unit>; composer.q(false)
                    HomeComponentsKt.SolicitudCard(solicitud, onClick, (payload as Set<*>).contains(solicitud.id), composer, 0)
                    composer.q(false)
                } else composer.W()
                Unit
            }
            6 -> {
                val scope = p1 as LazyItemScope; val index = (p2 as Number).toInt(); val composer = p3 as k1.s_2; val changed = (p4 as Number).toInt()
                val onSel = extra as Function1<Any?, Any?>
                var s = changed
                if ((s and 0b110) == 0) { s = s or if (composer.g(scope)) 0b100 else 0b010 }
                if ((s and 0b110000) == 0) { s = s or if (composer.e(index)) 0b100000 else 0b010000 }
                if (composer.T(s and 1, (s and 0b10010011) != 0b10010010)) {
                    val it = (items as List<CountryOption>)[index]
                    composer.d0(987919180)
                    val modifier = w1.p_2.a; val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F)
                    // ProfileAction variant 4 wraps onSel and the option, and is rebuilt when
                    // either fails its check.
                    composer.d0(-1630696286); val selChanged = composer.g(onSel) or composer.g(it); var selAction = composer.Q(); if (selChanged || selAction == k1.m_2.a) { selAction = ProfileAction(4, onSel, it); composer.o0(selAction) }; val onClick = selAction as Function0<Unit>; composer.q(false)
                    val clickable = androidx.compose.foundation.a_2.f(fillWidth, false, null, null, onClick, 15)
                    val spacing = 12F
                    // spacing 12F is used both as the second a_2.o value and as the gap passed to
                    // g0.j_2.h below.
                    val padded = androidx.compose.foundation.layout.a_2.o(clickable, 20F, spacing)
                    val alignment = w1.d_2.r
                    val rowPolicy = g0.q1_2.a(g0.j_2.h(spacing), alignment, composer, 54)
                    val rowHash = composer.T.hashCode(); val rowLocals = composer.m(); val rowModifier = w1.a_2.c(composer, padded)
                    val nodeFactory = v2.j_2.b; composer.h0(); if (composer.S) composer.l(nodeFactory) else composer.r0()
                    k1.b_2.I(rowPolicy, composer, v2.j_2.f); k1.b_2.I(rowLocals, composer, v2.j_2.e)
                    val setHash = v2.j_2.g; if (composer.S || composer.Q() != rowHash) { k7.h_2.w(rowHash, composer, rowHash, setHash) }
                    k1.b_2.I(rowModifier, composer, v2.j_2.d)
                    g1.ib_2.b(it.emoji, null, 0L, j0.t_2.w(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126)
                    if (!(1.0F > 0.0)) { h0.a_2.a("invalid weight; must be greater than zero") }
                    // Only the name gets weight 1.0F, so it takes the width left between the emoji
                    // and the dial code.
                    g1.ib_2.b(it.name, LayoutWeightElement(1.0F, true), 0L, j0.t_2.w(14), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262060)
                    // The dial code gets a "+" prefix, so a dialCode of "34" shows "+34". Its
                    // colour is a theme value passed with 0.5F to d2.w_2.c.
                    g1.ib_2.b("+" + it.dialCode, null, d2.w_2.c((composer.k(g1.g1_2.a) as g1.e1).q, 0.5F), j0.t_2.w(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                    composer.d0(363156311)
                    // The check mark appears only when the payload option's id equals this
                    // option's id; the ids are compared, not the whole objects.
                    val current = payload as CountryOption; val isCurrent = current.id == it.id
                    if (isCurrent) {
                        val checkIcon = Icons.Filled.Check; val tint = AppColors.accent; val iconSize = androidx.compose.foundation.layout.d_2.o(modifier, 18F)
                        g1.r4_2.b(checkIcon, null, iconSize, tint, composer, 3504, 0)
                    }
                    // g1.e_2.C runs with false, true, false after the optional icon, whether or
                    // not the icon was drawn.
                    g1.e_2.C(composer, false, true, false)
                } else composer.W()
                Unit
            }
            7 -> {
                // The scope and the back stack entry are cast but never used.
                p1 as AnimatedContentScope
                p2 as NavBackStackEntry
                val composer = p3 as k1.s_2
                (p4 as Number).toInt()
                val callsTab = payload as k1.c1<Any?>
                // The current CallsUiState is read from the state holder on every call.
                val value = callsTab.getValue() as CallsUiState
                // Unlike the list branches, there is no skip check, so CallsScreen is drawn on
                // every call.
                composer.d0(-809776834)
                val context = items as Context
                val contextChanged = composer.i(context)
                val navController = extra as androidx.navigation.NavHostController
                val navChanged = contextChanged or composer.i(navController)
                // ContextNavAction variant 0 is rebuilt when context or navController fails its
                // check or the stored value is the sentinel.
                var contextAction = composer.Q(); if (navChanged || contextAction == k1.m_2.a) { contextAction = ContextNavAction(navController, context, 0); composer.o0(contextAction) }
                val onContextAction = contextAction as Function0<Unit>
                // g1.e_2.D takes false, the key -809766656 and callsTab. Its Boolean is combined
                // with the navController check to decide whether StateNavAction is rebuilt.
                val stateChanged = g1.e_2.D(composer, false, -809766656, callsTab) or composer.i(navController)
                var stateAction = composer.Q(); if (stateChanged || stateAction == k1.m_2.a) { stateAction = StateNavAction(navController, callsTab, 0); composer.o0(stateAction) }
                val onStateAction = stateAction as Function0<Unit>; composer.q(false)
                // CallsScreen receives the state value and both actions.
                CallsScreenKt.CallsScreen(value, onContextAction, onStateAction, composer, 0)
                Unit
            }
            else -> {
                val scope = p1 as LazyItemScope; val index = (p2 as Number).toInt(); val composer = p3 as k1.s_2; val changed = (p4 as Number).toInt()
                // payload is the callback given to OptionSelectAction on tap.
                val viewModel = payload as Function1<Any?, Any?>
                var s = changed
                if ((s and 0b110) == 0) { s = s or if (composer.g(scope)) 0b100 else 0b010 }
                if ((s and 0b110000) == 0) { s = s or if (composer.e(index)) 0b100000 else 0b010000 }
                if (composer.T(s and 1, (s and 0b10010011) != 0b10010010)) {
                    val service = (items as List<String>)[index]
                    composer.d0(1508242447)
                    // A chip counts as selected when extra, a list of strings, contains this
                    // service; duplicates in either list make no difference.
                    val serviceSelected = (extra as List<String>).contains(service)
                    // Selected chips get the accent colour at 0.12F and others a theme colour at
                    // 0.06F, both through d2.w_2.c.
                    val shape = AppShapes.chip; composer.d0(2126868093); val background = if (serviceSelected) d2.w_2.c(AppColors.accent, 0.12F) else d2.w_2.c((composer.k(g1.g1_2.a) as g1.e1).o, 0.06F); composer.q(false)
                    // Only selected chips get a border, built from the accent colour and 1.5F; the
                    // others pass null.
                    val border = if (serviceSelected) android.support.v4.media.session.a_2.b(AppColors.accent, 1.5F) else null
                    val fillWidth = androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0F)
                    // OptionSelectAction takes the service, the constant 1 and the callback. It is
                    // rebuilt when the callback or the service fails its check.
                    composer.d0(2126864820); val selectChanged = composer.g(viewModel) or composer.g(service); var selectAction = composer.Q(); if (selectChanged || selectAction == k1.m_2.a) { selectAction = OptionSelectAction(service, 1, viewModel); composer.o0(selectAction) }; val onSelect = selectAction as Function0<Unit>; composer.q(false)
                    // The chip body comes from s1.c_2.f with key -119802882 wrapping
                    // DealChipContent, which gets the same service and selected flag that pick the
                    // chip's colours.
                    g1.ba_2.c(onSelect, fillWidth, false, shape, background, 0L, 0.0F, 0.0F, border, null,
                        s1.c_2.f(-119802882, composer, DealChipContent(service, serviceSelected)), composer, 3120, 740)
                    composer.q(false)
                } else composer.W()
                // The chip branch returns Unit after either path, like every other branch.
                Unit }
        }
    }
}
