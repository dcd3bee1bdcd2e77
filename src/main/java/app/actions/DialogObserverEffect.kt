/*
 * A disposable effect that, when it starts, attaches a new DialogObserver for the entry to that
 * entry's lifecycle.
 */
package app.actions

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavBackStackEntry

class DialogObserverEffect(
    val dialogEntry: NavBackStackEntry,
    val backStack: List<*>,
    val animated: Boolean,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(`this$DisposableEffect`: DisposableEffectScope): DisposableEffectResult {
        val observer = DialogObserver(dialogEntry, backStack, animated)
        dialogEntry.lifecycle.addObserver(observer)
        // The returned disposable holds both the entry and the observer registered on it.
        return DialogObserverDisposable(0, dialogEntry, observer)
    }
}
