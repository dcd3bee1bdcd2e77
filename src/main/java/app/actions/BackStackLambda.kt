/*
 * Decides which back-stack entry this animated scope shows. When there is one, it builds that
 * entry's screen content and hands it to ig.b_2.m together with the shared saveable state holder.
 */
package app.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import k1.*

class BackStackLambda(
    private val saveableStateHolder: SaveableStateHolder,
    private val useTargetEntry: MutableState<Boolean>,
    private val backStackEntries: State<List<NavBackStackEntry>>
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry?, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry?, p3: Composer, p4: Int) {
        var previousEntry: NavBackStackEntry? = p2
        // When useTargetEntry is false, the passed entry is kept only if the current back stack
        // still holds an equal entry. Otherwise nothing is drawn for this scope.
        if (!useTargetEntry.value) {
            // last matching entry of the back stack, or null if it is gone
            previousEntry = backStackEntries.value.lastOrNull { p2 == it }
        }
        if (previousEntry != null) {
            val screenContent = s1.c_2.f(-1263531443, p3, a6.l_2(previousEntry, p1))
            // p4 is not forwarded here; a fixed flag value is passed instead.
            ig.b_2.m(previousEntry, saveableStateHolder, screenContent, p3, 384)
        }
    }
}
