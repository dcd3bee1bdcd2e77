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
                io.sentry.clientreport.a_2().apply {
                    val sdk = Build.VERSION.SDK_INT
                    h =
                        when {
                            sdk >= 35 -> k4.k1_2(window)
                            sdk >= 30 -> k4.j1_2(window)
                            else -> k4.i1_2(window)
                        }
                }
            } else {
                null
            }
        // The current value is read before y(false) and handed to the disposer. Both are null when
        // the context is not an Activity.
        val booleanValue = controller?.let { (it.h as io.sentry.util.i_2).W() }
        controller?.y(false)
        return EffectDisposer(18, booleanValue, controller)
    }
}
