/*
 * Renders one of four Compose contents, chosen by mode, as a function of a Composer and an int
 * flag. Mode 0 shows a hold-confirmation sentence built around count. Mode 1 shows a bell icon
 * with an optional round bubble holding the count. Mode 2 shows an upload arrow whose tint depends
 * on whether count is positive. Any other mode shows a step label. Every branch first checks the
 * low two bits of p1 and the composer's E(); when both hold it calls W() and emits nothing.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.Icons
import d2.c
import d2.d
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer

import app.tasks.ib_2
import app.tasks.r4_2
import g1.q
import k1.*

/** Contenido compuesto elegido por [mode]; [count] es el monto, la cantidad o el índice que se muestra. */
class ComposeStepBadge(val count: Int, val mode: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        when (mode) {
            0 -> if ((p1 and 3) == 2 && (p0 as k1.s_2).E()) {
                (p0 as k1.s_2).W()
            } else {
                // count is placed between the two text halves by g1.e_2.h, so the amount sits
                // inside the confirmation sentence.
                ib_2.b(
                    g1.e_2.h(count, "Vamos a retener \u20a1", " de tu Billetera Camarón. Se libera al proveedor cuando confirmes que recibiste el trabajo. ¿Confirmás?"),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, p0, 0, 0, 0x3FFFE,
                )
            }
            1 -> if ((p1 and 3) == 2 && (p0 as k1.s_2).E()) {
                (p0 as k1.s_2).W()
            } else {
                // The outer container centers its children, and the inner bubble repeats this same
                // sequence of calls further down.
                val center = w1.d_2.h
                val boxPolicy = g0.o_2.d(center, false)
                val composer = p0 as k1.s_2
                val keyHash = composer.T.hashCode()
                val locals = composer.m()
                val modifierRoot = w1.p_2.a
                val boxModifier = w1.a_2.c(p0, modifierRoot)
                val nodeFactory = v2.j_2.b
                composer.h0()
                // S decides whether the node is created through nodeFactory or r0() is called
                // instead; the bubble makes the same choice.
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = v2.j_2.f
                k1.b_2.I(boxPolicy, p0, setMeasurePolicy)
                val setLocals = v2.j_2.e
                k1.b_2.I(locals, p0, setLocals)
                val setKeyHash = v2.j_2.g
                // keyHash is written only when S holds or Q() differs from it, so an unchanged
                // hash skips the write.
                if (composer.S || composer.Q() != keyHash) {
                    k7.h_2.w(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = v2.j_2.d
                k1.b_2.I(boxModifier, p0, setModifier)
                val bellIcon = androidx.glance.appwidget.protobuf.h1_2.D()
                val accent = p7.c_2.b
                // The bell is sized 17 and tinted with the accent color, which the bubble also
                // uses as its background.
                r4_2.b(bellIcon, "Notificaciones", androidx.compose.foundation.layout.d_2.o(modifierRoot, 17f), accent, p0, 3504, 0)
                composer.d0(2121705555)
                // With count 0 or below, no bubble is built and the bubble's q(true) is skipped
                // along with it.
                if (count > 0) {
                    val topEnd = w1.d_2.j
                    // Globo con la cantidad, arriba a la derecha del ícono.
                    val badgeModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.a_2.k(
                                    androidx.compose.foundation.layout.b_2.a.align(modifierRoot, topEnd), 6f, -4f,
                                ).clip(
                                CircleShape,
                            ),
                            accent, d2.q0_2.a,
                        ),
                        4f, 1f,
                    )
                    // The bubble repeats the outer node steps with its own policy, key hash,
                    // locals and modifier, but reuses nodeFactory and the setter values read
                    // above.
                    val badgePolicy = g0.o_2.d(center, false)
                    val badgeKeyHash = composer.T.hashCode()
                    val badgeLocals = composer.m()
                    val badgeNodeModifier = w1.a_2.c(p0, badgeModifier)
                    composer.h0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.r0()
                    }
                    k1.b_2.I(badgePolicy, p0, setMeasurePolicy)
                    k1.b_2.I(badgeLocals, p0, setLocals)
                    if (composer.S || composer.Q() != badgeKeyHash) {
                        k7.h_2.w(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                    }
                    k1.b_2.I(badgeNodeModifier, p0, setModifier)
                    // Two digits never appear: count 3 shows "3", while count 12 shows "9+".
                    ib_2.b(
                        if (count > 9) "9+" else count.toString(),
                        null, d2.w_2.d, j0.t_2.w(9), null, FontWeight.Black, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p0, 1597824, 0, 0x3FFAA,
                    )
                    // Closes the bubble node; it sits inside the if so that it pairs only with the
                    // inner h0.
                    composer.q(true)
                }
                composer.q(false)
                // Mirrors the outer h0 at the top of this branch, and runs whether or not the
                // bubble was built.
                composer.q(true)
            }
            2 -> if ((p1 and 3) == 2 && (p0 as k1.s_2).E()) {
                (p0 as k1.s_2).W()
            } else {
                val uploadIcon = Icons.Filled.KeyboardArrowUp
                val iconModifier = androidx.compose.foundation.layout.d_2.o(w1.p_2.a, 22f)
                val composer = p0 as k1.s_2
                composer.d0(423417387)
                // The tint is chosen between d0 and q(false). Any positive count uses the accent.
                // Count 0 instead uses d2.w_2.c applied to the q field of the value read with
                // g1.g1_2.a, with 0.25.
                val tint = if (count > 0) p7.c_2.b else d2.w_2.c((composer.k(g1.g1_2.a) as g1.e1).q, 0.25f)
                composer.q(false)
                r4_2.b(uploadIcon, "Subir", iconModifier, tint, p0, 432, 0)
            }
            else -> if ((p1 and 3) == 2 && (p0 as k1.s_2).E()) {
                (p0 as k1.s_2).W()
            } else {
                ib_2.b(
                    j0.o_2.I("Paso %@", null, p0!!, 2)?.replace("%@", (count + 1).toString(), ignoreCase = false),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, p0, 0, 0, 0x3FFFE,
                )
            }
        }
    }
}
