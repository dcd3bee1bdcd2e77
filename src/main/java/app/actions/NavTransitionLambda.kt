package app.actions

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import kotlin.jvm.internal.Ref

/**
 * Case 0 builds an enter transition from the target destination, case 1 an exit transition from
 * the initial one. Any other index adds an entry to the back stack, and the Any parameters are
 * then cast to different types.
 */
fun NavTransitionLambda(
    caseIndex: Int,
    navigator: Any,
    primaryHandler: Any,
    fallbackHandler: Any,
    transitionState: Any?
): ((Any) -> Any?) = when (caseIndex) {
    0 -> fun(arg: Any): Any {
        val scope = arg as AnimatedContentTransitionScope<NavBackStackEntry>
        val dest = scope.targetState.destination as ComposeDestination2
        // When no pop is pending and transitionState is false, fallbackHandler is used; otherwise
        // primaryHandler is used.
        return if (!(navigator as ComposeNavigator2).popPending.value &&
            !(transitionState as State<Boolean>).value
        ) {
            // no destination in the hierarchy supplies its own transition
            dest.hierarchy.forEach { }
            (fallbackHandler as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition))
                .invoke(scope)
        } else {
            dest.hierarchy.forEach { }
            (primaryHandler as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition))
                .invoke(scope)
        }
    }
    1 -> fun(arg: Any): Any {
        val scope = arg as AnimatedContentTransitionScope<NavBackStackEntry>
        // An exit transition concerns the outgoing screen, so initialState is read rather than
        // targetState.
        val dest = scope.initialState.destination as ComposeDestination2
        return if (!(navigator as ComposeNavigator2).popPending.value &&
            !(transitionState as State<Boolean>).value
        ) {
            // no destination in the hierarchy supplies its own transition
            dest.hierarchy.forEach { }
            (fallbackHandler as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition))
                .invoke(scope)
        } else {
            dest.hierarchy.forEach { }
            (primaryHandler as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition))
                .invoke(scope)
        }
    }
    // The else kind is navigation-runtime's private NavController$navigate$5 lambda (navigated flag,
    // NavController, node, finalArgs) that R8 merged into this group; addEntryToBackStack is private
    // and no caller builds this class: it stands as a comment and answers Unit.
    else -> fun(arg: Any) {
        // // The shared flag is set to true before the entry is added, with an empty list as the last
        // // argument.
        // val entry = arg as NavBackStackEntry
        // (navigator as Ref.BooleanRef).element = true
        // (primaryHandler as NavController).addEntryToBackStack(
        //     fallbackHandler as NavDestination,
        //     transitionState as Bundle?,
        //     entry,
        //     emptyList()
        // )
    }
}
