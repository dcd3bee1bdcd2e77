package com.renvonex.app.ui.screens.onboarding

import androidx.compose.runtime.Composable

// The intro lesson's bubble pieces under the names the restored ProfileSectionContent4 calls:
// the intro's own AnimatedMessage and RememberRiveBoolean, same values in the same order.

/** A bubble's text shifted to ([x], [y]), shown while [isVisible]: app.onboarding.AnimatedMessage. */
@Composable
fun AnimatedMessage(safeMessage: String, x: Float, y: Float, isVisible: Boolean) =
    app.onboarding.AnimatedMessage(safeMessage, x, y, isVisible)

/** True [delayMs] after [value] turns true, while [lessonKey] holds: app.onboarding.RememberRiveBoolean. */
@Composable
fun rememberRiveBoolean(value: Boolean, delayMs: Long, lessonKey: Boolean): Boolean =
    app.onboarding.RememberRiveBoolean(value, delayMs, lessonKey)
