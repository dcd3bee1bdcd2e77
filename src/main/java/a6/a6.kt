@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a6

// Short names of navigation-compose (navigation 2.8.5). Most other a6 names are R8 lambda groups
// of the app (a6.q_2(variant, ...), a6.j_2(..., variant), ...), not library classes.

import androidx.compose.runtime.MutableState
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator

// navigation-compose ComposeNavigator.isPop
val ComposeNavigator.c: MutableState<Boolean> get() = isPop

// navigation-compose ComposeNavGraphNavigator.ComposeNavGraph(navigator) (internal class; the graph destination it creates)
fun e_2(navigator: Navigator<out NavGraph>): NavGraph = ComposeNavGraphNavigator.ComposeNavGraph(navigator)

// navigation-compose NavHost's per-entry content lambda: the entry's ComposeNavigator.Destination content, drawn
// in the AnimatedContent scope (NavHostKt's inner lambda, passed on through rememberComposableLambda)
class l_2(private val entry: NavBackStackEntry, private val scope: AnimatedContentScope) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            @Suppress("UNCHECKED_CAST")
            val content = (entry.destination as ComposeNavigator.Destination).content as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit
            content(scope, entry, composer, 0)
        }
    }
}
