/*
 * Holds the argument types, one enter transition and the navigation options for the app's routes
 * as numbered variants of one Function1. Option variants pass a route name and a second
 * NavGraphLambda to a, and that second lambda runs on a PopUpToBuilder and sets inclusive. Option
 * and pop-up variants therefore come in pairs. Adding an option variant needs a matching
 * PopUpToBuilder variant whose number it names. A new NavGraphLambda is built for the paired
 * variant on every call.
 */
package app.nav.routes

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import animation.AnimatedContentDefaults
import animation.AnimatedContentScope
import animation.slideIn
import specs.AnimationUtils
import androidx.navigation.a

/**
 * The body is chosen by variant. Builder variants pass a route plus another NavGraphLambda by
 * number. For example, 7, 8 and 9 pass "splash" with 10, 11 and 12, and each of those only sets
 * PopUpToBuilder.inclusive to true. Any unlisted variant, negatives included, passes "main" with
 * NavActionDispatcher(2).
 */
class NavGraphLambda(val variant: Int) : Function1<Any, Any> {
    /**
     * Each branch casts p1 to the receiver its variant needs. A variant handed the wrong builder
     * throws ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        when (variant) {
            // Variants 0, 1 and 3 to 6 only set the string type, with no default, so each of these
            // arguments must be supplied.
            0 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            1 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            // Uses the same fade-in and tween(180) as NavArgumentLambda variant 10, but passes 5
            // to slideIn where that one passes 4.
            2 -> { val u: AnimatedContentScope = p1 as AnimatedContentScope; return AnimatedContentDefaults.fadeIn(AnimationUtils.tween(180), 2).plus(u.slideIn(5, AnimationUtils.tween(180))) }
            3 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            4 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            5 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            6 -> { val u: NavArgumentBuilder = p1 as NavArgumentBuilder; u.type = NavType.StringType; return Unit }
            7 -> { val u: NavOptionsBuilder = p1 as NavOptionsBuilder; u.a("splash", NavGraphLambda(10)); return Unit }
            8 -> { val u: NavOptionsBuilder = p1 as NavOptionsBuilder; u.a("splash", NavGraphLambda(11)); return Unit }
            9 -> { val u: NavOptionsBuilder = p1 as NavOptionsBuilder; u.a("splash", NavGraphLambda(12)); return Unit }
            // inclusive = true removes the named destination itself as well as those above it.
            // Variants 10, 11 and 12 all produce this same setting.
            10 -> { val u: PopUpToBuilder = p1 as PopUpToBuilder; u.inclusive = true; return Unit }
            11 -> { val u: PopUpToBuilder = p1 as PopUpToBuilder; u.inclusive = true; return Unit }
            12 -> { val u: PopUpToBuilder = p1 as PopUpToBuilder; u.inclusive = true; return Unit }
            // Pairs with 14, which marks "intro" as inclusive.
            13 -> { val u: NavOptionsBuilder = p1 as NavOptionsBuilder; u.a("intro", NavGraphLambda(14)); return Unit }
            14 -> { val u: PopUpToBuilder = p1 as PopUpToBuilder; u.inclusive = true; return Unit }
            // Pairs with 16 for "main". The else branch also names "main", but it hands over a
            // NavActionDispatcher(2) instead of a NavGraphLambda.
            15 -> { val u: NavOptionsBuilder = p1 as NavOptionsBuilder; u.a("main", NavGraphLambda(16)); return Unit }
            16 -> { val u: PopUpToBuilder = p1 as PopUpToBuilder; u.inclusive = true; return Unit }
            // Variants 17, 18 and 19 each name "login" with their own inclusive lambda, 20, 21 and
            // 22, as do 23 with 24 and 25 with 26. All of them give the same options.
            17 -> { val u: NavOptionsBuilder = p1 as NavOptionsBuilder; u.a("login", NavGraphLambda(20)); return Unit }
            18 -> { val u: NavOptionsBuilder = p1 as NavOptionsBuilder; u.a("login", NavGraphLambda(21)); return Unit }
            19 -> { val u: NavOptionsBuilder = p1 as NavOptionsBuilder; u.a("login", NavGraphLambda(22)); return Unit }
            20 -> { val u: PopUpToBuilder = p1 as PopUpToBuilder; u.inclusive = true; return Unit }
            21 -> { val u: PopUpToBuilder = p1 as PopUpToBuilder; u.inclusive = true; return Unit }
            22 -> { val u: PopUpToBuilder = p1 as PopUpToBuilder; u.inclusive = true; return Unit }
            23 -> { val u: NavOptionsBuilder = p1 as NavOptionsBuilder; u.a("login", NavGraphLambda(24)); return Unit }
            24 -> { val u: PopUpToBuilder = p1 as PopUpToBuilder; u.inclusive = true; return Unit }
            25 -> { val u: NavOptionsBuilder = p1 as NavOptionsBuilder; u.a("login", NavGraphLambda(26)); return Unit }
            26 -> { val u: PopUpToBuilder = p1 as PopUpToBuilder; u.inclusive = true; return Unit }
            // Pairs with 28 for "onboarding". This is the last listed variant, so 29 and above
            // fall to the else branch.
            27 -> { val u: NavOptionsBuilder = p1 as NavOptionsBuilder; u.a("onboarding", NavGraphLambda(28)); return Unit }
            28 -> { val u: PopUpToBuilder = p1 as PopUpToBuilder; u.inclusive = true; return Unit }
            else -> { val u: NavOptionsBuilder = p1 as NavOptionsBuilder; u.a("main", NavActionDispatcher(2)); return Unit }
        }
    }
}
