/*
 * Supplies Compose content as a two-argument function object: invoke receives a composer and a
 * changed-flags number, and the stored index picks one of twenty-nine numbered branches (0 to 28)
 * or a fallback branch. Every branch reads the one shared state holder and casts its value to the
 * type that branch expects (ChatListState, String, GroupChatState, Boolean, RecibirSalida or
 * EquipoSalida), so an instance only works when its index and its state agree. Most branches pass
 * g1.w_2.v a click action plus an icon taken from another holder; others lay out headers, counters
 * or titles from the state's current value. Indexes 24 to 28 go through private helpers, and index
 * 11 forwards to ChatStateContent.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.material.icons.Icons
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.material.icons.automirrored.filled.Send
import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.LayoutWeightElement
import com.renvonex.app.data.EquipoSalida
import com.renvonex.app.data.RecibirSalida
import com.renvonex.app.data.TextJoin
import com.renvonex.app.ui.screens.deals.DealTextSetter
import com.renvonex.app.ui.screens.deals.DealsComposables
import com.renvonex.app.ui.screens.home.ResetStateAction
import com.renvonex.app.ui.screens.main.MainScreenComposables
import com.renvonex.app.ui.screens.red.FlagSetterAction
import com.renvonex.app.ui.screens.red.RedPantallaComposables
import com.renvonex.app.ui.screens.red.RedStateSetter
import com.renvonex.app.ui.screens.red.ZoneItemContent
import com.renvonex.app.ui.screens.red.barrio.BarrioChatIcons
import com.renvonex.app.ui.screens.red.barrio.BarrioComposables
import com.renvonex.app.ui.screens.red.barrio.BarrioLambdaCache
import com.renvonex.app.ui.screens.red.barrio.BarrioStateAction
import com.renvonex.app.ui.screens.red.barrio.ComposableHolder
import com.renvonex.app.ui.screens.red.barrio.ResetStateAction as BarrioResetStateAction
import com.renvonex.app.viewmodel.ChatListState
import com.renvonex.app.viewmodel.GroupChatState
import g1.q
import k1.*

/**
 * Composable lambda body holder: keeps a state reference and an index that selects
 * which of the lambda bodies below is rendered.
 */
class RedBarrioLambda(
    @JvmField val state: k1.c1<*>,
    @JvmField val index: Int
) : Function2<Any?, Any?, Any?> {

    // Handles index 24: passes g1.w_2.v a click action made from BarrioResetStateAction with code
    // 7 over the shared state, together with BarrioChatIcons.backIcon. The four helpers below have
    // the same shape. They differ only in the d0 key, the action code and the icon, so a new
    // button can copy this pattern.
    private fun chatBackButton(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as k1.n_2
        // Skipping needs both conditions. The low two bits of the changed number must equal 2: 6
        // and 3 gives 2, while 5 and 3 gives 1. Only then is E() consulted, because &&
        // short-circuits. A changedArg that is not a Number throws on the cast.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
        } else {
            val impl = composer as k1.s_2
            // The d0 key is a fixed constant specific to this helper and is matched by the
            // q(false) a few lines below; the pair must stay balanced if code is inserted between
            // them.
            impl.d0(-2124199150)
            var remembered = impl.Q()
            // Compares by identity against k1.m_2.a, the same object invoke keeps in its local
            // empty, so helpers and inline branches test the same sentinel. A fresh
            // BarrioResetStateAction is built and passed to o0 only on that match. Any other value
            // read back is reused as it is.
            if (remembered === k1.m_2.a) {
                remembered = BarrioResetStateAction(state, 7)
                impl.o0(remembered)
            }
            // The cast requires the object read back to be a () -> Unit, so BarrioResetStateAction
            // must implement that function type for this line to pass.
            val onClick = remembered as () -> Unit
            impl.q(false)
            // Every button branch in this class calls g1.w_2.v with this same argument list. Only
            // the click action and the icon content change between branches.
            g1.w_2.v(onClick, null, false, null, null, null, BarrioChatIcons.backIcon, impl, 805306374, 510)
        }
        return Unit
    }

    // Index 25: same shape as chatBackButton, with d0 key -2124154830, BarrioResetStateAction code
    // 8 and BarrioChatIcons.galleryIcon.
    private fun galleryButton(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as k1.n_2
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
        } else {
            val impl = composer as k1.s_2
            impl.d0(-2124154830)
            var remembered = impl.Q()
            if (remembered === k1.m_2.a) {
                remembered = BarrioResetStateAction(state, 8)
                impl.o0(remembered)
            }
            val onClick = remembered as () -> Unit
            impl.q(false)
            g1.w_2.v(onClick, null, false, null, null, null, BarrioChatIcons.galleryIcon, impl, 805306374, 510)
        }
        return Unit
    }

    // Index 26: BarrioResetStateAction code 9 and BarrioChatIcons.infoIcon, under its own d0 key.
    private fun infoButton(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as k1.n_2
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
        } else {
            val impl = composer as k1.s_2
            impl.d0(-2124120718)
            var remembered = impl.Q()
            if (remembered === k1.m_2.a) {
                remembered = BarrioResetStateAction(state, 9)
                impl.o0(remembered)
            }
            val onClick = remembered as () -> Unit
            impl.q(false)
            g1.w_2.v(onClick, null, false, null, null, null, BarrioChatIcons.infoIcon, impl, 805306374, 510)
        }
        return Unit
    }

    // Index 27 uses BarrioResetStateAction code 20 and takes its back icon from ComposableHolder
    // rather than BarrioChatIcons. That keeps it distinct from the index 24 back button despite
    // the similar role.
    private fun secondaryBackButton(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as k1.n_2
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
        } else {
            val impl = composer as k1.s_2
            impl.d0(905332599)
            var remembered = impl.Q()
            if (remembered === k1.m_2.a) {
                remembered = BarrioResetStateAction(state, 20)
                impl.o0(remembered)
            }
            val onClick = remembered as () -> Unit
            impl.q(false)
            g1.w_2.v(onClick, null, false, null, null, null, ComposableHolder.backIcon, impl, 805306374, 510)
        }
        return Unit
    }

    // Index 28: action code 28 with BarrioLambdaCache.chatsIcon. Across the helpers the action
    // code is not derived from the index; 24 uses 7 and 27 uses 20.
    private fun chatListButton(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as k1.n_2
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
        } else {
            val impl = composer as k1.s_2
            impl.d0(-1347918212)
            var remembered = impl.Q()
            if (remembered === k1.m_2.a) {
                remembered = BarrioResetStateAction(state, 28)
                impl.o0(remembered)
            }
            val onClick = remembered as () -> Unit
            impl.q(false)
            g1.w_2.v(onClick, null, false, null, null, null, BarrioLambdaCache.chatsIcon, impl, 805306374, 510)
        }
        return Unit
    }

    // Dispatches on index. Every path returns Unit except index 11, which returns whatever
    // ChatStateContent.invoke returns. The locals before the when are shared by the branches:
    // rectangleShape for the circle-clipped badge and avatar, modifier as the base modifier, empty
    // as the sentinel, and stateHolder as the single state every branch reads. Values outside
    // 0..28, negatives included, reach the else branch.
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val selector = index
        val rectangleShape: androidx.compose.ui.graphics.Shape = d2.q0_2.a
        val modifier = w1.p_2.a
        val empty: k1.v0_2 = k1.m_2.a
        val unit = Unit
        val stateHolder = state
        when (selector) {
            // Index 0 expects a ChatListState. It lays out the "Chats" label with 6f spacing and,
            // next to it, a count badge that exists only while chatRequests is non-empty.
            0 -> {
                val listState: k1.u2_2<*> = stateHolder
                val composer = composerArg as k1.n_2
                // Inline branches test the low bits first and E() second in a nested if, which
                // matches the helpers' && form. On skip they return before any node is opened, so
                // no closing q call is owed.
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val centerVertically: w1.j_2 = w1.d_2.r
                // The 6f passed to g0.j_2.h is the only difference from the row builder call in
                // index 10, which passes 10f.
                val rowPolicy: g0.s1_2 = g0.q1_2.a(g0.j_2.h(6f), centerVertically, composer, 54)
                val impl = composer as k1.s_2
                // The hash is captured before h0 is called.
                val rowKeyHash = impl.T.hashCode()
                val rowLocals: k1.q1_2 = impl.m()
                val rowModifier: w1.s_2 = w1.a_2.c(composer, modifier)
                val constructor: v2.i_2 = v2.j_2.b
                // Layout node setup: create or reuse the node, then apply policy, locals, key hash and modifier.
                impl.h0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.r0()
                }
                val setMeasurePolicy: v2.h_2 = v2.j_2.f
                k1.b_2.I(rowPolicy, composer, setMeasurePolicy)
                val setLocals: v2.h_2 = v2.j_2.e
                k1.b_2.I(rowLocals, composer, setLocals)
                val setKeyHash: v2.h_2 = v2.j_2.g
                // Same write rule for every node in this class: the key hash is written when
                // impl.S is true or the value read back differs from it, so an unchanged hash is
                // not written again.
                if (impl.S || impl.Q() != rowKeyHash) {
                    k7.h_2.w(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                val setModifier: v2.h_2 = v2.j_2.d
                k1.b_2.I(rowModifier, composer, setModifier)
                // The label is the fixed string "Chats" in FontWeight.Black. It is not passed
                // through j0.o_2.I, unlike the strings in indexes 2, 20 and 22.
                g1.ib_2.b("Chats", null, 0L, 0L, null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1572870, 0, 262078)
                // This d0 group wraps the optional badge and is closed by the q(false) after the
                // if, so the group is opened and closed whether or not the badge is emitted.
                impl.d0(-1710676880)
                // An empty chatRequests list produces no badge at all rather than a badge showing
                // zero.
                if (!(listState.value as ChatListState).chatRequests.isEmpty()) {
                    // The modifier chain is 18f through d_2.o, then clip(CircleShape). The
                    // circular outline comes from that clip, and rectangleShape is handed to a_2.b
                    // along with p7.c_2.b.
                    val badgeModifier: w1.s_2 = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.o(modifier, 18f).clip(CircleShape),
                        p7.c_2.b, rectangleShape
                    )
                    // The badge box reuses the node constructor and the three setters captured for
                    // the row. Only its policy, locals, key hash and modifier values are its own.
                    val boxPolicy: MeasurePolicy = g0.o_2.d(w1.d_2.l, false)
                    val boxKeyHash = impl.T.hashCode()
                    val boxLocals: k1.q1_2 = impl.m()
                    val boxModifier: w1.s_2 = w1.a_2.c(composer, badgeModifier)
                    impl.h0()
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.r0()
                    }
                    k1.b_2.I(boxPolicy, composer, setMeasurePolicy)
                    k1.b_2.I(boxLocals, composer, setLocals)
                    if (impl.S || impl.Q() != boxKeyHash) {
                        k7.h_2.w(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    k1.b_2.I(boxModifier, composer, setModifier)
                    // Counts above 9 collapse to "9+": 12 requests gives "9+", 9 gives "9" and 3
                    // gives "3". The text is then passed with d2.w_2.d, j0.t_2.w(10) and
                    // FontWeight.Bold.
                    val countText = if ((listState.value as ChatListState).chatRequests.size > 9) "9+"
                    else (listState.value as ChatListState).chatRequests.size.toString()
                    val fontSize = j0.t_2.w(10)
                    val badgeWeight = FontWeight.Bold
                    g1.ib_2.b(countText, null, d2.w_2.d, fontSize, null, badgeWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597824, 0, 262058)
                    // Closes the badge box. It sits inside the if, so it runs only when the box
                    // was opened above.
                    impl.q(true)
                }
                // Closes the d0(-1710676880) group whichever way the if went.
                impl.q(false)
                // Closes the row opened before the "Chats" label. Removing or reordering any of
                // these three closing calls would unbalance the nesting.
                impl.q(true)
                return unit
            }
            // Index 1 expects the state value to be a non-null String. It only chooses the tint
            // passed with the send icon; no click action is created in this branch.
            1 -> {
                val textState: k1.u2_2<*> = stateHolder
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val sendIcon: j2.e_2 = Icons.AutoMirrored.Filled.Send
                val impl = composer as k1.s_2
                // The d0 and q(false) pair brackets only the tint choice, including the impl.k
                // lookup. The icon call comes after the group is closed.
                impl.d0(-791867282)
                val baseSize = ChatDimens.baseSize
                // isBlank treats whitespace-only text as blank, so "  " takes the second tint:
                // d2.w_2.c applied to the q value of the looked-up g1.e1 with 0.3f. Any non-blank
                // text, such as "hola", takes d2.w_2.d.
                val tint = if (!(textState.value as String).isBlank()) d2.w_2.d
                else d2.w_2.c((impl.k(g1.g1_2.a) as g1.e1).q, 0.3f)
                impl.q(false)
                // The icon receives "Enviar" as its second argument and a modifier built with 20f.
                g1.r4_2.b(sendIcon, "Enviar", androidx.compose.foundation.layout.d_2.o(modifier, 20f), tint, impl,
                    432, 0)
                return unit
            }
            // Index 2 expects a non-null String status. Its row is built from modifier with 14f
            // and 10f and holds, in order, the hammer emoji, an element built with 8f, the status
            // sentence and a trailing "Ver proceso →" text.
            2 -> {
                val statusState: k1.u2_2<*> = stateHolder
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val paddedModifier: w1.s_2 = androidx.compose.foundation.layout.a_2.o(modifier, 14f, 10f)
                val centerVertically: w1.j_2 = w1.d_2.r
                val rowPolicy: g0.s1_2 = g0.q1_2.a(g0.j_2.a, centerVertically, composer, 48)
                val impl = composer as k1.s_2
                val rowKeyHash = impl.T.hashCode()
                val rowLocals: k1.q1_2 = impl.m()
                val rowModifier: w1.s_2 = w1.a_2.c(composer, paddedModifier)
                val constructor: v2.i_2 = v2.j_2.b
                impl.h0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.r0()
                }
                k1.b_2.I(rowPolicy, composer, v2.j_2.f)
                k1.b_2.I(rowLocals, composer, v2.j_2.e)
                val setKeyHash: v2.h_2 = v2.j_2.g
                if (impl.S || impl.Q() != rowKeyHash) {
                    k7.h_2.w(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                k1.b_2.I(rowModifier, composer, v2.j_2.d)
                g1.ib_2.b("🔨", null, 0L, j0.t_2.w(16), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 24582, 0, 262126)
                g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.s(modifier, 8f))
                val baseSize = ChatDimens.baseSize
                val statusText: String
                // Only the exact string "completed" selects "Trabajo completado". Any other value,
                // for example "Completed" or "pending", yields "Trabajo en curso". Each choice
                // opens its own d0 key, and the single q(false) after the if closes whichever one
                // was opened.
                if ((statusState.value as String) == "completed") {
                    impl.d0(-1953330735)
                    statusText = j0.o_2.I("Trabajo completado", null, composer, 2)
                } else {
                    impl.d0(-1953329585)
                    statusText = j0.o_2.I("Trabajo en curso", null, composer, 2)
                }
                impl.q(false)
                val statusWeight = FontWeight.Black
                val statusSize = j0.t_2.w(13)
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                // LayoutWeightElement(1.0f, true) is the element behind Modifier.weight(1f, fill =
                // true). The status text therefore takes the space left in the row, which pushes
                // the "Ver proceso →" text to the end.
                g1.ib_2.b(statusText, LayoutWeightElement(1.0f, true), 0L, statusSize, null, statusWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262060)
                val linkSize = j0.t_2.w(13)
                val linkWeight = FontWeight.Bold
                // The trailing text uses p7.c_2.b, the same value used for the badge, the group
                // avatar, the accent text and the indicator calls in this class.
                g1.ib_2.b("Ver proceso \u2192", null, p7.c_2.b, linkSize, null, linkWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1597830, 0, 262058)
                // Closes the row. The status groups were already closed by the shared q(false)
                // above.
                impl.q(true)
                return unit
            }
            // Indexes 3 to 8 share one button shape. They use ChatStateAction codes 5 to 10, which
            // is the index plus 2; for example, index 5 builds code 7 with profileIcon. Each uses
            // a ChatTopBarIcons icon and its own d0 key.
            3 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(-1937333446)
                // The click action is remembered once per composition slot.
                var remembered = impl.Q()
                if (remembered === empty) {
                    // The action code is fixed per branch, and it captures stateHolder. Since
                    // state is a val, the stored action always refers to the same state this
                    // instance was built with.
                    remembered = ChatStateAction(stateHolder, 5)
                    impl.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                g1.w_2.v(onClick, null, false, null, null, null, ChatTopBarIcons.backIcon, impl, 805306374, 510)
                return unit
            }
            // Index 4: ChatStateAction code 6 with ChatTopBarIcons.chatsIcon.
            4 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(228298575)
                var remembered = impl.Q()
                if (remembered === empty) {
                    remembered = ChatStateAction(stateHolder, 6)
                    impl.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                g1.w_2.v(onClick, null, false, null, null, null, ChatTopBarIcons.chatsIcon, impl, 805306374, 510)
                return unit
            }
            // Index 5: ChatStateAction code 7 with ChatTopBarIcons.profileIcon.
            5 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(228309421)
                var remembered = impl.Q()
                if (remembered === empty) {
                    remembered = ChatStateAction(stateHolder, 7)
                    impl.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                g1.w_2.v(onClick, null, false, null, null, null, ChatTopBarIcons.profileIcon, impl, 805306374, 510)
                return unit
            }
            // Index 6: ChatStateAction code 8 with ChatTopBarIcons.teamIcon.
            6 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(228320074)
                var remembered = impl.Q()
                if (remembered === empty) {
                    remembered = ChatStateAction(stateHolder, 8)
                    impl.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                g1.w_2.v(onClick, null, false, null, null, null, ChatTopBarIcons.teamIcon, impl, 805306374, 510)
                return unit
            }
            // Index 7: ChatStateAction code 9 with ChatTopBarIcons.settingsIcon.
            7 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(228531534)
                var remembered = impl.Q()
                if (remembered === empty) {
                    remembered = ChatStateAction(stateHolder, 9)
                    impl.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                g1.w_2.v(onClick, null, false, null, null, null, ChatTopBarIcons.settingsIcon, impl, 805306374, 510)
                return unit
            }
            // Index 8: ChatStateAction code 10 with ChatTopBarIcons.reconnectIcon, the last of the
            // ChatTopBarIcons run.
            8 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(-2072444723)
                var remembered = impl.Q()
                if (remembered === empty) {
                    remembered = ChatStateAction(stateHolder, 10)
                    impl.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                g1.w_2.v(onClick, null, false, null, null, null, ChatTopBarIcons.reconnectIcon, impl, 805306374, 510)
                return unit
            }
            // Index 9 expects a GroupChatState. While isSearchingCandidates is true, it calls
            // g1.n7_2.a with a 16f modifier, p7.c_2.b and 2f; when it is false, nothing is emitted
            // and Unit is still returned.
            9 -> {
                val groupState: k1.u2_2<*> = stateHolder
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                if ((groupState.value as GroupChatState).isSearchingCandidates) {
                    g1.n7_2.a(androidx.compose.foundation.layout.d_2.o(modifier, 16f), p7.c_2.b, 2f, 0L, 0, 0.0f,
                        composer, 438, 56)
                }
                return unit
            }
            // Index 10 expects a GroupChatState and nests three nodes. A row with 10f spacing
            // holds a 36f circle-clipped box with the GroupAdd icon tinted d2.w_2.d, then a column
            // with the group name and the member count.
            10 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val centerVertically: w1.j_2 = w1.d_2.r
                val rowPolicy: g0.s1_2 = g0.q1_2.a(g0.j_2.h(10f), centerVertically, composer, 54)
                val impl = composer as k1.s_2
                val rowKeyHash = impl.T.hashCode()
                val rowLocals: k1.q1_2 = impl.m()
                val rowModifier: w1.s_2 = w1.a_2.c(composer, modifier)
                val constructor: v2.i_2 = v2.j_2.b
                impl.h0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.r0()
                }
                val setMeasurePolicy: v2.h_2 = v2.j_2.f
                k1.b_2.I(rowPolicy, composer, setMeasurePolicy)
                val setLocals: v2.h_2 = v2.j_2.e
                k1.b_2.I(rowLocals, composer, setLocals)
                val setKeyHash: v2.h_2 = v2.j_2.g
                if (impl.S || impl.Q() != rowKeyHash) {
                    k7.h_2.w(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                val setModifier: v2.h_2 = v2.j_2.d
                k1.b_2.I(rowModifier, composer, setModifier)
                val clippedModifier: w1.s_2 =
                    androidx.compose.foundation.layout.d_2.o(modifier, 36f).clip(CircleShape)
                val accentColor = p7.c_2.b
                val avatarModifier: w1.s_2 = androidx.compose.foundation.a_2.b(clippedModifier, accentColor,
                    rectangleShape)
                val boxPolicy: MeasurePolicy = g0.o_2.d(w1.d_2.l, false)
                // Refers to the same state under a group-specific name. Only the casts at the two
                // text calls depend on it holding a GroupChatState.
                val groupState: k1.u2_2<*> = stateHolder
                val boxKeyHash = impl.T.hashCode()
                val boxLocals: k1.q1_2 = impl.m()
                val boxModifier: w1.s_2 = w1.a_2.c(composer, avatarModifier)
                impl.h0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.r0()
                }
                k1.b_2.I(boxPolicy, composer, setMeasurePolicy)
                k1.b_2.I(boxLocals, composer, setLocals)
                if (impl.S || impl.Q() != boxKeyHash) {
                    k7.h_2.w(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                k1.b_2.I(boxModifier, composer, setModifier)
                val groupIcon: j2.e_2 = Icons.Filled.GroupAdd
                val iconTint = d2.w_2.d
                g1.r4_2.b(groupIcon, null, androidx.compose.foundation.layout.d_2.o(modifier, 18f), iconTint,
                    composer, 3504, 0)
                // Closes the avatar box opened by its h0. It must run before the column's h0 so
                // that the box and the column stay siblings inside the row.
                impl.q(true)
                val columnPolicy: g0.u_2 = g0.t_2.a(g0.j_2.c, w1.d_2.t, composer, 0)
                val columnKeyHash = impl.T.hashCode()
                val columnLocals: k1.q1_2 = impl.m()
                val columnModifier: w1.s_2 = w1.a_2.c(composer, modifier)
                impl.h0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.r0()
                }
                k1.b_2.I(columnPolicy, composer, setMeasurePolicy)
                k1.b_2.I(columnLocals, composer, setLocals)
                if (impl.S || impl.Q() != columnKeyHash) {
                    k7.h_2.w(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                k1.b_2.I(columnModifier, composer, setModifier)
                val groupName = (groupState.value as GroupChatState).groupName
                val nameWeight = FontWeight.Black
                // Unlike the other text calls, this one passes 1 where they pass 0 after the false
                // argument, and it passes different trailing integers. Keep those in step if the
                // argument list changes.
                g1.ib_2.b(groupName, null, 0L, j0.t_2.w(16), null, nameWeight, null, 0L, null, null, 0L, 0, false, 1,
                    0, null, null, composer, 1597440, 24576, 245678)
                // Spanish plural by count. Exactly 1 member gives "1 miembro", 0 gives "0
                // miembros" and 3 gives "3 miembros". The members list is read through a separate
                // cast each time.
                g1.ib_2.b("${(groupState.value as GroupChatState).members.size} miembro"
                        + (if ((groupState.value as GroupChatState).members.size == 1) "" else "s"), null,
                    accentColor, j0.t_2.w(12), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597824, 0, 262058)
                // These two calls close the column and then the row, the reverse of their opening
                // order.
                impl.q(true)
                impl.q(true)
                return unit
            }
            // Builds a new ChatStateContent with the same state and the fixed index 11 on every
            // call, and returns its result directly. This is the only branch that can return
            // something other than Unit.
            11 -> return ChatStateContent(state, 11).invoke(composerArg, changedArg) // body moved unchanged to ChatStateContent.kt
            // Index 12: ChatStateAction code 24 with GroupTopBarIcons.backIcon.
            12 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(-874245767)
                var remembered = impl.Q()
                if (remembered === empty) {
                    remembered = ChatStateAction(stateHolder, 24)
                    impl.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                g1.w_2.v(onClick, null, false, null, null, null, GroupTopBarIcons.backIcon, impl, 805306374, 510)
                return unit
            }
            // Index 13 expects a non-null Boolean state. When it is true, g1.n7_2.a is called with
            // an 18f modifier (index 9 uses 16f); when it is false, nothing is emitted.
            13 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                if (stateHolder.value as Boolean) {
                    g1.n7_2.a(androidx.compose.foundation.layout.d_2.o(modifier, 18f), p7.c_2.b, 2f, 0L, 0, 0.0f,
                        composer, 438, 56)
                }
                return unit
            }
            // Indexes 14, 16 and 17 build DealStateAction with codes 11, 22 and 23 and use
            // DealsComposables icons. Index 15, between them, is a text input rather than a
            // button.
            14 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(285086886)
                var remembered = impl.Q()
                if (remembered === empty) {
                    remembered = DealStateAction(stateHolder, 11)
                    impl.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                g1.w_2.v(onClick, null, false, null, null, null, DealsComposables.searchMembersIcon, impl,
                    805306374, 510)
                return unit
            }
            // Index 15 expects a non-null String, passed as the current text. The change callback
            // is a DealTextSetter built over the same stateHolder, so the value shown and the
            // callback refer to one state.
            15 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val nameText = stateHolder.value as String
                val fieldModifier: w1.s_2 = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val impl = composer as k1.s_2
                impl.d0(285067261)
                var remembered = impl.Q()
                if (remembered === empty) {
                    remembered = DealTextSetter(stateHolder, 0)
                    impl.o0(remembered)
                }
                // The cast checks only for Function1<*, *>, so parameter and result types are not
                // verified here. DealTextSetter must implement Function1 for the cast to pass.
                val onValueChange = remembered as Function1<*, *>
                impl.q(false)
                // Apart from the text, the callback and the modifier built with 1.0f, the only
                // non-null, non-false arguments before impl are
                // DealsComposables.groupNamePlaceholder and the later true.
                g1.b7_2.a(nameText, onValueChange, fieldModifier, false, false, null, null,
                    DealsComposables.groupNamePlaceholder, null, null, null, null, null, null, null, true, 0, 0,
                    null, null, impl, 12583344, 12582912, 0, 8257400)
                return unit
            }
            16 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(285260203)
                var remembered = impl.Q()
                if (remembered === empty) {
                    remembered = DealStateAction(stateHolder, 22)
                    impl.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                g1.w_2.v(onClick, null, false, null, null, null, DealsComposables.settingsIcon, impl, 805306374, 510)
                return unit
            }
            17 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(285295339)
                var remembered = impl.Q()
                if (remembered === empty) {
                    remembered = DealStateAction(stateHolder, 23)
                    impl.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                g1.w_2.v(onClick, null, false, null, null, null, DealsComposables.createGroupIcon, impl,
                    805306374, 510)
                return unit
            }
            // Index 18 uses ResetStateAction from the home package, not the barrio class imported
            // as BarrioResetStateAction. It passes code 26 with MainScreenComposables.reloadIcon.
            18 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(1075769882)
                var remembered = impl.Q()
                if (remembered === empty) {
                    remembered = ResetStateAction(stateHolder, 26)
                    impl.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                g1.w_2.v(onClick, null, false, null, null, null, MainScreenComposables.reloadIcon, impl,
                    805306374, 510)
                return unit
            }
            // Index 19: FlagSetterAction code 9, with ZoneItemContent.lambdaTercero passed as the
            // button content.
            19 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(799477759)
                var remembered = impl.Q()
                if (remembered === empty) {
                    remembered = FlagSetterAction(stateHolder, 9)
                    impl.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                g1.w_2.v(onClick, null, false, null, null, null, ZoneItemContent.lambdaTercero, impl, 805306374, 510)
                return unit
            }
            20 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                // Index 20 accepts a nullable RecibirSalida. A null state or a null tituloPantalla
                // falls back to "Tu red", and whichever string results goes through j0.o_2.I.
                // Index 22 differs: there only the fallback goes through it.
                val myTeamValue = stateHolder.value as RecibirSalida?
                val tituloPantalla = myTeamValue?.tituloPantalla ?: "Tu red"
                g1.ib_2.b(j0.o_2.I(tituloPantalla, null, composer, 2), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                return unit
            }
            21 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                // Index 21 expects a String and passes its character count and the suffix "/280"
                // to TextJoin.numberWithSuffix. For example, "hola" passes 4 and a 300-character
                // text passes 300; no clamping is done here.
                g1.ib_2.b(TextJoin.numberWithSuffix((stateHolder.value as String).length, "/280"), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                return unit
            }
            22 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                // Index 22 accepts a nullable EquipoSalida. A non-null titulo is used as is. Only
                // when the state or its titulo is null does j0.o_2.I run on "Tu equipo", inside
                // the d0(-1785078170) group that q(false) closes before the text call.
                val activeValue = stateHolder.value as EquipoSalida?
                val titulo = activeValue?.titulo
                val impl = composer as k1.s_2
                impl.d0(-1785078170)
                val title = titulo ?: j0.o_2.I("Tu equipo", null, impl, 2)
                impl.q(false)
                g1.ib_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    impl, 0, 0, 262142)
                return unit
            }
            23 -> {
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(-1785020172)
                var remembered = impl.Q()
                if (remembered === empty) {
                    // Index 23: RedStateSetter with code 0, paired with
                    // RedPantallaComposables.addTeamIcon.
                    remembered = RedStateSetter(stateHolder, 0)
                    impl.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                g1.w_2.v(onClick, null, false, null, null, null, RedPantallaComposables.addTeamIcon, impl,
                    805306374, 510)
                return unit
            }
            // Indexes 24 to 28 delegate to the private helpers above, each of which returns Unit.
            24 -> return chatBackButton(composerArg, changedArg)
            25 -> return galleryButton(composerArg, changedArg)
            26 -> return infoButton(composerArg, changedArg)
            27 -> return secondaryBackButton(composerArg, changedArg)
            28 -> return chatListButton(composerArg, changedArg)
            else -> {
                // Fallback for every index outside 0..28. It uses BarrioStateAction code 13 with
                // BarrioComposables.teamIcon, so an unexpected index still produces this button
                // rather than throwing.
                val composer = composerArg as k1.n_2
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as k1.s_2
                    if (impl.E()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as k1.s_2
                impl.d0(532167454)
                var remembered = impl.Q()
                if (remembered === empty) {
                    remembered = BarrioStateAction(stateHolder, 13)
                    impl.o0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.q(false)
                g1.w_2.v(onClick, null, false, null, null, null, BarrioComposables.teamIcon, impl, 805306374, 510)
                return unit
            }
        }
    }
}
