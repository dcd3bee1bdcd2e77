package app.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

/**
 * Keeps a dialog entry in the visible list while it is started (navigation-compose's DialogHost
 * observer): added on ON_START (or at once while [animated] is set), removed on ON_STOP.
 */
class DialogObserver(
    val dialogEntry: NavBackStackEntry,
    val backStack: List<*>,
    val animated: Boolean,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val visible = backStack as MutableList<NavBackStackEntry>
        if (animated && !visible.contains(dialogEntry)) visible.add(dialogEntry)
        if (event == Lifecycle.Event.ON_START && !visible.contains(dialogEntry)) visible.add(dialogEntry)
        if (event == Lifecycle.Event.ON_STOP) visible.remove(dialogEntry)
    }
}

/** The DialogObserverEffect result: [EffectDisposer] kind 0 (on dispose the entry's lifecycle drops the observer). */
typealias DialogObserverDisposable = EffectDisposer
