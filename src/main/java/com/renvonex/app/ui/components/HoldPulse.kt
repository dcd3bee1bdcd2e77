package com.renvonex.app.ui.components

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * The hold-to-confirm button's vibration ticks while it fills (BannerVisibilityCollector's second job, launched
 * with the fill time as intensity). Moved here unchanged from the out `HomeUiCoroutine.pulse` (an R8-merged
 * class whose other members wait on library internals); that member now hands on to this one.
 */
suspend fun holdPulse(
    view: View,
    intensity: Int
) {
    kotlinx.coroutines.delay(120L)
    view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    // Gaps scale with intensity and truncate. Intensity 100 waits 40 ms, then 35 ms. Intensity
    // 2 gives 0 ms gaps.
    kotlinx.coroutines.delay((intensity * 0.4).toLong())
    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    kotlinx.coroutines.delay((intensity * 0.35).toLong())
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}
