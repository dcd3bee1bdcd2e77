package com.renvonex.app.ui.screens.chat

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.window.DialogWindowProvider
import app.actions.EffectDisposer

class WindowFlagEffect(private val view: View, private val kind: Int) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(
        p0: DisposableEffectScope,
    ): DisposableEffectResult {
        // Only a view inside a dialog has a DialogWindowProvider parent. Anywhere else window is
        // null and no flag is added.
        if (kind == 0) {
            val window = (view.parent as? DialogWindowProvider)?.window
            window?.addFlags(8192)
            // The handler receives the same window, which may be null.
            return DisposeHandler(window, 1)
        }
        val activity = view.context as? Activity
        val window = activity?.window
        // The controller is chosen by SDK level: 35 and up, 30 to 34, and below 30.
        val controller =
            if (window != null) {
                // core WindowInsetsControllerCompat(window, view), inlined here with its private impl (35 and up, 30 to 34,
                // below 30: WindowInsetsControllerCompat.Impl35/Impl30/Impl26); the public constructor makes the same choice.
                androidx.core.view.WindowInsetsControllerCompat(window, view)
            } else {
                null
            }
        // The current value is read before y(false) and handed to the disposer. Both are null when
        // the context is not an Activity. W()/y() = core isAppearanceLightStatusBars / setAppearanceLightStatusBars
        // (guess: the status bars' pair, not the navigation bars' one).
        val booleanValue = controller?.isAppearanceLightStatusBars
        controller?.isAppearanceLightStatusBars = false
        return EffectDisposer(18, booleanValue, controller)
    }
}
