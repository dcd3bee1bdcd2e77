/*
 * Holds the navigation argument setup and content transitions for a set of routes in one numbered
 * Function1. Most variants declare a string argument. Some add an empty-string default, two make
 * the argument nullable, and two build the enter and exit animations. A caller picks a behavior
 * only by the integer it passes to the constructor, so renumbering a branch changes every route
 * that uses that number. Several variants are identical, so equal output does not mean equal
 * numbers.
 */
package app.nav.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import animation.AnimatedContentDefaults
import animation.AnimatedContentScope
import animation.slideIn
import animation.slideOut
import specs.AnimationUtils

/**
 * A single Function1 class whose body is chosen by variant. Variants 10 and 21 expect an
 * AnimatedContentScope and return a transition. All other variants, including unlisted ones,
 * expect a NavArgumentBuilder and return Unit. Passing the wrong type throws ClassCastException.
 */
class NavArgumentLambda(val variant: Int) : Function1<Any, Any> {
    /**
     * Argument branches work only by side effect: they change the builder they are given and
     * return Unit. Only the transition branches return a value that a caller would use.
     */
    override fun invoke(p1: Any): Any {
        // variant is fixed at construction, so one instance always runs the same branch on every
        // call.
        when (variant) {
            // Sets only the type, with no default, so the argument has no fallback. Variants 0, 2,
            // 6, 9, 12, 13, 15 to 20, 22 to 24, 26, 27 and the else branch all behave the same
            // way.
            0 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            // With an empty-string default, a route that leaves this argument out still resolves
            // and reads back "". Variants 1, 3, 4, 5, 7, 8, 11 and 14 share this setup.
            1 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; u.defaultValue = ""; return Unit }
            2 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            3 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; u.defaultValue = ""; return Unit }
            4 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; u.defaultValue = ""; return Unit }
            5 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; u.defaultValue = ""; return Unit }
            6 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            7 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; u.defaultValue = ""; return Unit }
            8 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; u.defaultValue = ""; return Unit }
            9 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            // A fade-in and a slide-in, each on tween(180), are combined with plus into one value.
            // Passing 4 to slideIn is the only thing that sets this apart from NavGraphLambda
            // variant 2.
            10 -> { val u: AnimatedContentScope = p1 as AnimatedContentScope; return AnimatedContentDefaults.fadeIn(AnimationUtils.tween(180), 2).plus(u.slideIn(4, AnimationUtils.tween(180))) }
            11 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; u.defaultValue = ""; return Unit }
            12 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            13 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            14 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; u.defaultValue = ""; return Unit }
            15 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            16 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            17 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            18 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            19 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            20 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            // Exit counterpart of variant 10, built from fadeOut and slideOut. It uses the longer
            // tween(220) and passes 5 where variant 10 passes 4.
            21 -> { val u: AnimatedContentScope = p1 as AnimatedContentScope; return AnimatedContentDefaults.fadeOut(AnimationUtils.tween(220), 2).plus(u.slideOut(5, AnimationUtils.tween(220))) }
            22 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            23 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            24 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            // Variants 25 and 28 alone make the argument nullable, and they pass null to a instead of an
            // empty string.
            25 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; u.nullable = true; u.defaultValue = null; return Unit }
            // Variants 26 and 27 set neither a default nor nullable, unlike their neighbors 25 and
            // 28.
            26 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            27 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            28 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; u.nullable = true; u.defaultValue = null; return Unit }
            else -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
        }
    }
}
