package app.actions

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsControllerCompat

/**
 * DisposableEffect results R8 merged by kind (the restored call passes the kind first). Only kind 18 is built in the
 * tree (chat WindowFlagEffect kind 1): it hands over the status bars' light appearance it read before turning it off,
 * and the controller; on dispose that value is put back. Null (no Activity) leaves it alone.
 */
class EffectDisposer(private val kind: Int, private val value: Any?, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            18 -> {
                val controller = target as WindowInsetsControllerCompat?
                if (controller != null) controller.isAppearanceLightStatusBars = value as Boolean
            }
        }
    }
}
