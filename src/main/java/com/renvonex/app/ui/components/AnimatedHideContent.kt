/*
 * Fills an AnimatedVisibility content area with a full-size box that draws the supplied content
 * first and then a hide control aligned inside the same box. The hide control's action is a
 * PlegableToggleAction built from hideTag, onHide and dismissedState, and it is kept across
 * invocations until one of those inputs changes. The control's tag string comes from hideTag and
 * its bottom padding from bottomPadding.
 */
package com.renvonex.app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import kotlin.jvm.functions.Function0
import k1.*

class AnimatedHideContent(
    @JvmField val content: s1.b_2,
    @JvmField val hideTag: String,
    @JvmField val onHide: AppInitializer,
    @JvmField val dismissedState: k1.c1<Any?>,
    @JvmField val bottomPadding: Float,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as AnimatedVisibilityScope
        val composer = p2 as k1.n_2
        (p3 as Number).toInt()
        val fillModifier = androidx.compose.foundation.layout.d_2.e(w1.p_2.a, 1.0f)
        val boxPolicy = g0.o_2.d(w1.d_2.h, false)
        val resume = (composer as k1.s_2)
        // keyHash is compared below with the value read by Q(), and k7.h_2.w is called only when S
        // is true or the two differ.
        val keyHash = resume.T.hashCode()
        val localMap = resume.m()
        val modifier = w1.a_2.c(composer, fillModifier)
        val factory = v2.j_2.b
        // Emits the box node that hosts the content and the hide button
        resume.h0()
        if (resume.S) {
            resume.l(factory)
        } else {
            resume.r0()
        }
        k1.b_2.I(boxPolicy, composer, v2.j_2.f)
        k1.b_2.I(localMap, composer, v2.j_2.e)
        val setter = v2.j_2.g
        if (resume.S || resume.Q() != keyHash) {
            k7.h_2.w(keyHash, resume, keyHash, setter)
        }
        k1.b_2.I(modifier, composer, v2.j_2.d)
        content.invoke(composer, 0)
        resume.d0(-1069327878)
        // Infix or on Booleans does not short-circuit, so all three checks run on every invocation
        // even when an earlier one is already true.
        val changed = resume.g(hideTag) or resume.i(onHide) or resume.g(dismissedState)
        var remembered = resume.Q()
        // Recreates the hide callback only when its inputs change
        if (changed || remembered === k1.m_2.a) {
            remembered = PlegableToggleAction(hideTag, onHide, dismissedState, 0)
            resume.o0(remembered)
        }
        // The cast holds because the only value stored in this slot is the PlegableToggleAction
        // created just above.
        val functionImpl = remembered as Function0<Unit>
        resume.q(false)
        val alignment = w1.d_2.j
        val aligned = androidx.compose.foundation.layout.b_2.a.align(w1.p_2.a, alignment)
        val padding = androidx.compose.foundation.layout.a_2.r(aligned, 0.0f, 2.0f, bottomPadding, 0.0f, 9)
        // The tag is hideTag with ".esconder" appended, so a hideTag of "card" gives
        // "card.esconder".
        ig.b_2.a(0, hideTag + ".esconder", composer, functionImpl, padding)
        resume.q(true)
        return Unit
    }
}
