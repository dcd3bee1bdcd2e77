/*
 * Navigator for composable destinations that hands each push and pop to its navigator state's
 * transition-aware operations instead of finishing them at once. popPending records whether the
 * latest back-stack change was a pop, and NavTransitionLambda reads it to choose between its two
 * transition handlers.
 */
package app.actions

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("composable")
class ComposeNavigator2 : Navigator<ComposeDestination2>() {
    val popPending = mutableStateOf(false)

    override fun createDestination(): ComposeDestination2 {
        // Destinations created here start with empty content.
        return ComposeDestination2(this) { }
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        entries.forEach { entry ->
            state.pushWithTransition(entry)
        }
        popPending.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        // Set after the state pops and cleared by navigate, so it stays true until the next
        // forward navigation.
        popPending.value = true
    }

    fun onTransitionComplete(entry: NavBackStackEntry) {
        state.markTransitionComplete(entry)
    }

    fun markEntryStarted(entry: NavBackStackEntry) {
        state.prepareForTransition(entry)
    }
}
