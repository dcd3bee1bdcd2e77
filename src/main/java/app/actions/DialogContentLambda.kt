/*
 * Hosts two composable bodies: kind 0 composes one dialog back stack entry, and kind 1 forwards to
 * an animated toggle. For kind 0, a remembered disposable effect is keyed on the entry and rebuilt
 * when the entry or navigator instance changes. The entry's owners are then provided around a
 * remembered composable lambda, which runs the DialogNavHost's content for that entry through
 * ComposeLambda kind 0.
 */
package app.actions

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import io.sentry.util.AnimatedToggleContent

// Two lambda bodies share this class; [kind] selects which one runs.
class DialogContentLambda : Function2<Any?, Any?, Any?> {
    val kind: Int
    val dialogArg: Any?
    val destination: Any?
    val navigator: Any?
    val callbackArg: Any?
    val stateArg: Any?

    constructor(
        entry: NavBackStackEntry,
        dialogNavigator: DialogNavigator,
        stateHolder: SaveableStateHolderImpl,
        dialogsToDispose: SnapshotStateList<NavBackStackEntry>,
        dialogDestination: DialogNavHost,
    ) {
        // Parameters land in fields whose names differ from their roles. The state holder is
        // stored in navigator, the dialog list in callbackArg and dialogDestination in stateArg,
        // and kind 0 reads them back from these positions.
        kind = 0
        dialogArg = entry
        destination = dialogNavigator
        navigator = stateHolder
        callbackArg = dialogsToDispose
        stateArg = dialogDestination
    }

    constructor(
        visible: Boolean?,
        modifier: Modifier,
        animationSpec: FiniteAnimationSpec<Float>,
        label: String,
        content: ComposableLambda,
        changed: Int,
    ) {
        // The changed argument is not kept; kind 1 passes the fixed flags 24577.
        kind = 1
        dialogArg = visible
        destination = modifier
        navigator = animationSpec
        callbackArg = label
        stateArg = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val dialogNavigator = destination as DialogNavigator
                val entry = dialogArg as NavBackStackEntry
                if (changed and 3 == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    // The non-short-circuit or runs both comparisons every time, because each
                    // reads its own slot. With ||, a changed entry would skip the second read and
                    // shift later slots.
                    val invalid = impl.changedInstance(entry) or impl.changed(dialogNavigator)
                    @Suppress("UNCHECKED_CAST")
                    val dialogsToDispose = callbackArg as SnapshotStateList<NavBackStackEntry>
                    var effect = impl.rememberedValue()
                    if (invalid || effect === Composer.Empty) {
                        // The effect is rebuilt whenever either input changed, so it captures the
                        // current entry and navigator.
                        effect = DialogBackStackEffect(dialogsToDispose, entry, dialogNavigator, 0)
                        impl.updateRememberedValue(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    DisposableEffect(entry, effect as (DisposableEffectScope) -> DisposableEffectResult, impl)
                    // The composable lambda is remembered under a fixed key, so the same wrapper
                    // is reused across recompositions while its captured block is updated. 384 is
                    // passed as the changed flags.
                    entry.LocalOwnersProvider(
                        navigator as SaveableStateHolder,
                        rememberComposableLambda(-497631156, impl, ComposeLambda(0, stateArg as DialogNavHost, entry)),
                        impl,
                        384,
                    )
                }
                return Unit
            }
            else -> {
                val `$composer` = p1 as Composer
                (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                AnimatedToggleContent(
                    dialogArg as Boolean?,
                    destination as Modifier,
                    navigator as FiniteAnimationSpec<Float>,
                    callbackArg as String,
                    stateArg as ComposableLambda,
                    `$composer`,
                    updateChangedFlags(24577),
                )
                return Unit
            }
        }
    }
}
