/*
 * Builds the ContentTransform for each navigation animation and keeps a z-index per entry id in
 * popTransitionMap. Each call reads the initial entry's stored z-index and shifts it by one when
 * the entry ids differ. It then stores the result under the target's id and pairs it with the
 * enter, exit and size transitions supplied by the caller. An initial entry that is no longer on
 * the back stack gets no animation.
 */
package app.actions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import a6.c
import androidx.navigation.compose.ComposeNavigator

class TransitionMapper(
    private val popTransitionMap: MutableMap<String, Float>,
    private val navigator: ComposeNavigator,
    private val inFlow: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    private val outFlow: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    private val transition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?,
    private val backStackEntries: State<List<NavBackStackEntry>>,
    private val popEnterPush: MutableState<Boolean>
) : Lambda<ContentTransform>(1), Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ContentTransform> {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): ContentTransform {
        return if (backStackEntries.value.contains(p1.initialState)) {
            var possibleNewVal =
                popTransitionMap[p1.initialState.id] ?: run {
                    popTransitionMap[p1.initialState.id] = 0f
                    0f
                }
            // a change of destination moves the z-index one step up or down
            if (p1.targetState.id != p1.initialState.id) {
                // When neither navigator.c nor popEnterPush is true, the z-index rises so the
                // target draws above; otherwise it falls. For example, an initial z-index of 2
                // gives 3 in the first case and 1 in the second.
                if (!navigator.c.value && !popEnterPush.value) {
                    possibleNewVal += 1f
                } else {
                    possibleNewVal -= 1f
                }
            }
            // This is written even when the ids match, so the target always has a stored value for
            // the next transition.
            popTransitionMap[p1.targetState.id] = possibleNewVal
            ContentTransform(
                inFlow(p1),
                outFlow(p1),
                possibleNewVal,
                transition(p1)
            )
        } else {
            // no transition for entries that are no longer visible
            EnterTransition.None togetherWith ExitTransition.None
        }
    }
}
