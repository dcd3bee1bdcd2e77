/*
 * Renders one clickable link line for a single canton as a three-argument function that receives a
 * LazyItemScope, a composer and an int flag. The label comes from the canton's name, and the
 * DealsClickAction attached to it is built from the canton and navigator and kept across
 * recompositions.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.CantonDelInicio
import com.renvonex.app.data.EstadoDeLasZonas

import app.tasks.ib_2

import kotlin.jvm.functions.Function0
import k1.*

/**
 * Enlace "Ver la zona de X ›" de un cantón.
 */
class CantonZoneLinkItem(
    val canton: CantonDelInicio.ZonaDelFiltro.Canton,
    val navigator: k1.c1<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
    ): Any? {
        val itemScope = o as androidx.compose.foundation.lazy.LazyItemScope
        val composer = o1 as k1.n_2
        val changed = (o2 as Number).toInt()
        // The mask keeps bits 0x10 and 0x01 of changed, so only 0x10 alone gives 16; changed = 16
        // consults E(), while changed = 17 or 0 goes straight to building the link.
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
        } else {
            // If verLaZonaDe returns "Ver la zona de Centro", the label becomes "Ver la zona de
            // Centro ›".
            val label = EstadoDeLasZonas.T.verLaZonaDe(canton.nombre()) + " \u203a"
            val linkModifier = androidx.compose.foundation.layout.d_2.i(
                androidx.compose.foundation.layout.a_2.p(w1.p_2.a, 16f, 0f, 2),
                32f,
                0f,
                2
            )
            val composerImpl = composer as k1.s_2
            // Recuerda la acción del clic mientras el cantón no cambie
            composerImpl.d0(312503722)
            val cantonChanged = composerImpl.g(canton)
            var remembered = composerImpl.Q()
            // A new action is created only when g reports the canton changed or Q returns the
            // k1.m_2.a marker; otherwise the stored one is reused.
            if (cantonChanged || remembered === k1.m_2.a) {
                remembered = com.renvonex.app.ui.screens.deals.DealsClickAction(10, canton, navigator)
                composerImpl.o0(remembered)
            }
            @Suppress("UNCHECKED_CAST") val function = remembered as () -> Unit
            composerImpl.q(false)
            ib_2.b(label, androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.a_2.f(linkModifier, false, null, null, function, 15),
                "home.canton.ver_zona"
            ), p7.c_2.b, j0.t_2.w(12), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056)
        }
        return Unit
    }
}
