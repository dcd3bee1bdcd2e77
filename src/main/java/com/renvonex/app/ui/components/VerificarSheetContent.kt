/*
 * Draws a single sheet tagged "verificar.para.seguir" as a composable lambda, using p2 as the
 * composer and p3 as the changed flags; p1 is never read. It uses the same skip check, modifier
 * chain and node setup as the other sheets. It then shows an emoji, a bold text taken from reason,
 * and two full-row buttons that call onDismiss and onConfirm.
 */
package com.renvonex.app.ui.components

import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.VerificarParaSeguir
import app.tasks.ib_2
import k1.*

class VerificarSheetContent(
    val reason: VerificarParaSeguir.Motivo,
    val onDismiss: Function0<Unit>,
    val onConfirm: Function0<Unit>,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as k1.n_2
        val changed = (p3 as Number).toInt()
        // When p3 masked with 0x11 equals 16 and E() returns true, only W() runs. For example, p3
        // = 16 skips drawing, while p3 = 0 draws.
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
        } else {
            val modifier = w1.p_2.a
            val sheetModifier = androidx.compose.ui.platform.a_2.a(
                g0.d_2.l(
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 24f, 0.0f, 2
                        ),
                        0.0f, 0.0f, 0.0f, 20f, 7
                    )
                ),
                "verificar.para.seguir"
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
            // The emoji is drawn at size 34, and the reason text below at 17.
            ib_2.b(
                "🪪", null, 0L, j0.t_2.w(34), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 24582, 0, 262126
            )
            // reason.texto is the only text that varies, passed through j0.o_2.I in bold, so each
            // Motivo changes just this line.
            ib_2.b(
                j0.o_2.I(reason.texto, null, composer, 2), null, 0L, j0.t_2.w(17), null, FontWeight.Bold, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062
            )
            val primaryModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            // The first button calls onDismiss with badgeStyle. The second, below, calls onConfirm
            // with ghostStyle.
            g1.w_2.b(
                onDismiss, primaryModifier, false, null, null, null, null, null,
                ThemeComposables.badgeStyle, composer, 805306416, 508
            )
            val secondaryModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            g1.w_2.v(
                onConfirm, secondaryModifier, false, null, null, null,
                ThemeComposables.ghostStyle, composer, 805306416, 508
            )
            // q(true) follows both buttons, so extra content for the sheet belongs before it.
            composerImpl.q(true)
        }
        // Unit is returned whether drawing ran or was skipped.
        return Unit
    }
}
