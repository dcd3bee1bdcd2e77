package app.actions

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import androidx.core.view.WindowInsetsControllerCompat

/**
 * DisposableEffect results R8 merged by kind (the restored call passes the kind first). Kind 0 is navigation-compose's
 * DialogHost effect ([DialogObserverDisposable]: the dialog's back-stack entry and its observer; on dispose the entry's
 * lifecycle drops the observer). Kind 18 is chat WindowFlagEffect kind 1's: it hands over the status bars' light
 * appearance it read before turning it off, and the controller; on dispose that value is put back. Null (no Activity)
 * leaves it alone.
 */
class EffectDisposer(private val kind: Int, private val value: Any?, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (value as NavBackStackEntry).lifecycle.removeObserver(target as LifecycleObserver)
            18 -> {
                val controller = target as WindowInsetsControllerCompat?
                if (controller != null) controller.isAppearanceLightStatusBars = value as Boolean
            }
        }
    }
}
