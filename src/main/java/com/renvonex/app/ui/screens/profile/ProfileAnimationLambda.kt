package com.renvonex.app.ui.screens.profile

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

/**
 * Mode 0 expects a GraphicsLayerScope receiver, and any other mode expects an InspectorInfo
 * receiver. Any other receiver type throws ClassCastException.
 */
class ProfileAnimationLambda(
    private val mode: Int,
    private val amount: Float,
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (mode) {
            0 ->
                with(receiver as GraphicsLayerScope) {
                    // Uses Smoothstep interpolation (t * t * (3 - 2t)) on the raw progress.
                    val linearProgress = amount
                    // Smoothstep keeps 0 at 0 and 1 at 1 and eases both ends. For example, 0.25
                    // becomes 0.15625. The amount is not clamped to that range.
                    val progress = linearProgress * linearProgress * (3f - 2f * linearProgress)

                    // SCALE: zooms in slightly as progress grows.
                    scaleX =
                        1f + 0.015f * progress

                    // Slides to the left as progress grows.
                    translationX =
                        -10f *
                            density *
                            progress
                }
            else -> {
                val info = receiver as InspectorInfo
                info.name = "padding"
                info.value = Dp(amount)
            }
        }
    }
}
