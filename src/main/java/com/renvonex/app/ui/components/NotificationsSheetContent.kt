/*
 * Renders one of two sheet layouts as a three-argument composable lambda, using p2 as the composer
 * and p3 as the changed flags; p1 is never read. Mode 0 draws one layout, and every other value,
 * including negative ones, draws the other. Both branches follow the same path: an early skip
 * check, then a tagged modifier chain, then node setup opened by h0(). After that come an emoji, a
 * title, optionally a message, and two buttons wired to onDismiss and onPrimaryAction, ending with
 * q(true). Only mode 0 adds the coloured message line, and each branch passes its own
 * ThemeComposables styles to the buttons.
 */
package com.renvonex.app.ui.components

import androidx.compose.ui.text.font.FontWeight
import app.tasks.ib_2
import k1.v2_2
import g1.s
import k1.*

class NotificationsSheetContent(
    val onDismiss: Function0<Unit>,
    val onPrimaryAction: Function0<Unit>,
    val mode: Int,
) : (Any?, Any?, Any?) -> Any? {

    // mode 0: notifications are off; any other mode: before asking for the permission
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p2 as k1.n_2
                // A p3 that is not a Number throws ClassCastException here, before any drawing.
                val changed = (p3 as Number).toInt()
                // Only W() runs, and nothing below is emitted, when p3 masked with 0x11 equals 16
                // and E() returns true. For example, p3 = 16 and p3 = 48 both qualify, while p3 =
                // 17 or p3 = 0 always go on to draw.
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val modifier = w1.p_2.a
                    // The tag "avisos.apagadas" is the only part of this chain that differs from
                    // the else branch, which uses "avisos.prepermiso".
                    val sheetModifier = androidx.compose.ui.platform.a_2.a(
                        g0.d_2.l(
                            androidx.compose.foundation.layout.a_2.r(
                                androidx.compose.foundation.layout.a_2.p(
                                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 24f, 0.0f, 2
                                ),
                                0.0f, 0.0f, 0.0f, 20f, 7
                            )
                        ),
                        "avisos.apagadas"
                    )
                    val measurePolicy = g0.t_2.a(g0.j_2.h(14f), w1.d_2.t, composer, 6)
                    val composerImpl = composer as k1.s_2
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    // materialized is computed from sheetModifier before h0(), but it is stored on
                    // the node only at the end, after the key-hash step.
                    val materialized = w1.a_2.c(composer, sheetModifier)
                    val nodeFactory = v2.j_2.b
                    composerImpl.h0()
                    // When S is true, the node is created from nodeFactory through l(); otherwise
                    // r0() is called instead. The setters below run in both cases.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    // The three I() calls store measurePolicy, localMap and materialized under the
                    // v2.j_2 keys f, e and d, in that order.
                    k1.b_2.I(measurePolicy, composer, v2.j_2.f)
                    k1.b_2.I(localMap, composer, v2.j_2.e)
                    val setCompositeKeyHash = v2.j_2.g
                    // The key-hash setter runs only when S is true or Q() differs from
                    // compositeKeyHash, so an unchanged hash is not written again.
                    if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                        k7.h_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.b_2.I(materialized, composer, v2.j_2.d)
                    // The emoji passes only its text and a size of 34 through j0.t_2.w. The title
                    // below uses 20 with FontWeight.Black.
                    ib_2.b(
                        "🔕", null, 0L, j0.t_2.w(34), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 24582, 0, 262126
                    )
                    ib_2.b(
                        j0.o_2.I("Tus notificaciones están apagadas", null, composer, 2), null, 0L, j0.t_2.w(20),
                        null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                        262062
                    )
                    // This message line exists only in mode 0. Its colour is field s of the object
                    // read from composerImpl through g1.g1_2.a, so it is not a fixed value.
                    val message = j0.o_2.I(
                        "Activalas para enterarte cuando alguien te escribe o acepta tu propuesta.",
                        null, composer, 2
                    )
                    val messageSize = j0.t_2.w(15)
                    val colorSchemeLocal: v2_2 = g1.g1_2.a
                    ib_2.b(
                        message, null, (composerImpl.k(colorSchemeLocal) as g1.e1).s, messageSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122
                    )
                    val primaryModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // The first button fires onDismiss with outlinedStyle; the else branch gives
                    // its first button primaryStyle instead.
                    g1.w_2.b(
                        onDismiss, primaryModifier, false, null, null, null, null, null,
                        ThemeComposables.outlinedStyle, composer, 805306416, 508
                    )
                    val secondaryModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // The second button fires onPrimaryAction with secondaryStyle, where the else
                    // branch uses iconStyle.
                    g1.w_2.v(
                        onPrimaryAction, secondaryModifier, false, null, null, null,
                        ThemeComposables.secondaryStyle, composer, 805306416, 508
                    )
                    // q(true) comes after both buttons, so any new content for this sheet has to
                    // be emitted before it.
                    composerImpl.q(true)
                }
            }
            else -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val modifier = w1.p_2.a
                    // This chain matches the mode 0 chain except for its tag, "avisos.prepermiso".
                    val sheetModifier = androidx.compose.ui.platform.a_2.a(
                        g0.d_2.l(
                            androidx.compose.foundation.layout.a_2.r(
                                androidx.compose.foundation.layout.a_2.p(
                                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 24f, 0.0f, 2
                                ),
                                0.0f, 0.0f, 0.0f, 20f, 7
                            )
                        ),
                        "avisos.prepermiso"
                    )
                    val measurePolicy = g0.t_2.a(g0.j_2.h(14f), w1.d_2.t, composer, 6)
                    val composerImpl = composer as k1.s_2
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = w1.a_2.c(composer, sheetModifier)
                    val nodeFactory = v2.j_2.b
                    composerImpl.h0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.r0()
                    }
                    k1.b_2.I(measurePolicy, composer, v2.j_2.f)
                    k1.b_2.I(localMap, composer, v2.j_2.e)
                    val setCompositeKeyHash = v2.j_2.g
                    if (composerImpl.S || composerImpl.Q() != compositeKeyHash) {
                        k7.h_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    k1.b_2.I(materialized, composer, v2.j_2.d)
                    ib_2.b(
                        "🔔", null, 0L, j0.t_2.w(34), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 24582, 0, 262126
                    )
                    // In this branch no message line follows the title, so the two buttons come
                    // directly after it.
                    ib_2.b(
                        j0.o_2.I("Te avisamos cuando alguien te escribe o acepta tu propuesta", null, composer, 2),
                        null, 0L, j0.t_2.w(20), null, FontWeight.Black, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1597440, 0, 262062
                    )
                    val primaryModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // onDismiss is again wired to the first button, here with primaryStyle.
                    g1.w_2.b(
                        onDismiss, primaryModifier, false, null, null, null, null, null,
                        ThemeComposables.primaryStyle, composer, 805306416, 508
                    )
                    val secondaryModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // The second button fires onPrimaryAction with iconStyle.
                    g1.w_2.v(
                        onPrimaryAction, secondaryModifier, false, null, null, null,
                        ThemeComposables.iconStyle, composer, 805306416, 508
                    )
                    composerImpl.q(true)
                }
            }
        }
        // Unit is returned on every path, including the skip path and both modes.
        return Unit
    }

}
