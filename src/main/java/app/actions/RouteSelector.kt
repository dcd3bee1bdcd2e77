/*
 * One lambda class with two behaviours chosen by kind. Kind 0 maps a back-stack entry to its id.
 * Any other kind reads the destination that the transition is heading to, walks its hierarchy and
 * yields null.
 */
package app.actions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator
import kotlin.jvm.internal.Lambda

class RouteSelector(arity: Int, private val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return (p1 as NavBackStackEntry).id
            else -> {
                // This cast throws ClassCastException if the target entry's destination is not a
                // ComposeNavigator.Destination.
                val destination = (p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
                    .targetState.destination as ComposeNavigator.Destination
                // walks the hierarchy without using any of its destinations
                for (parent in destination.hierarchy) {
                }
                return null
            }
        }
    }

    companion object {
        /**
         * The shared kind-0 instance, so callers get the entry-id selector without allocating a
         * new one.
         */
        @JvmField
        val instance = RouteSelector(1, 0)
    }
}
