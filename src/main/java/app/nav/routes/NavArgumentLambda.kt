package app.nav.routes

import androidx.navigation.h_2
import animation.AnimatedContentDefaults
import animation.AnimatedContentScope
import animation.slideIn
import animation.slideOut
import specs.AnimationUtils
import androidx.navigation.a
import androidx.navigation.b

/**
 * A single Function1 class whose body is chosen by variant. Variants 10 and 21 expect an
 * AnimatedContentScope and return a transition. All other variants, including unlisted ones,
 * expect h_2 and return Unit. Passing the wrong type throws ClassCastException.
 */
class NavArgumentLambda(val variant: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (variant) {
            0 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            1 -> { val u: h_2 = p1 as h_2; u.b(); u.a(""); return Unit }
            2 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            3 -> { val u: h_2 = p1 as h_2; u.b(); u.a(""); return Unit }
            4 -> { val u: h_2 = p1 as h_2; u.b(); u.a(""); return Unit }
            5 -> { val u: h_2 = p1 as h_2; u.b(); u.a(""); return Unit }
            6 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            7 -> { val u: h_2 = p1 as h_2; u.b(); u.a(""); return Unit }
            8 -> { val u: h_2 = p1 as h_2; u.b(); u.a(""); return Unit }
            9 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            // For the enter transition, the fade and slide-in both run on a 180 ms tween, with
            // slide argument 4.
            10 -> { val u: AnimatedContentScope = p1 as AnimatedContentScope; return AnimatedContentDefaults.fadeIn(AnimationUtils.tween(180), 2).plus(u.slideIn(4, AnimationUtils.tween(180))) }
            11 -> { val u: h_2 = p1 as h_2; u.b(); u.a(""); return Unit }
            12 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            13 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            14 -> { val u: h_2 = p1 as h_2; u.b(); u.a(""); return Unit }
            15 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            16 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            17 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            18 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            19 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            20 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            // The exit uses 220 ms tweens, longer than the 180 ms enter.
            21 -> { val u: AnimatedContentScope = p1 as AnimatedContentScope; return AnimatedContentDefaults.fadeOut(AnimationUtils.tween(220), 2).plus(u.slideOut(5, AnimationUtils.tween(220))) }
            22 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            23 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            24 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            // Variants 25 and 28 alone make the argument nullable, and they pass null to a instead of an
            // empty string.
            25 -> { val u: h_2 = p1 as h_2; u.b(); u.nullable = true; u.a(null); return Unit }
            26 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            27 -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
            28 -> { val u: h_2 = p1 as h_2; u.b(); u.nullable = true; u.a(null); return Unit }
            else -> { val u: h_2 = p1 as h_2; u.b(); return Unit }
        }
    }
}
