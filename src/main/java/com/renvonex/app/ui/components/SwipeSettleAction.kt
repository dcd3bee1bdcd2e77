package com.renvonex.app.ui.components
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 *   The drag gesture has been released; either slide the row off-screen
 *   (fast fling to the left, or dragged past half of [revealPx]) or snap
 *   it back to 0.
 *
 *   Both branches animate first and THEN fire the matching callback
 *   ([onDismissed] or [onReset]).
 */
class SwipeSettleAction(
    val offsetPx: Animatable<Float, AnimationVector1D>,
    val revealPx: Float,
    val onDismissed: Function0<Unit>,
    val onReset: Function0<Unit>
) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        val offset = (offsetPx.value as Number).toFloat()
        // && binds tighter than ||. The row is dismissed when velocity < -800, or when velocity <=
        // 800 and the drag passes half of revealPx. With revealPx 200 and offset -120, a velocity
        // of 0 dismisses and 900 resets.
        if (velocity < -800.0f || !(velocity > 800.0f) && -offset > revealPx / 2) {
            // Awaiting the animation ensures the callback runs only after the row settles.
            offsetPx.animateTo(-revealPx)
            onDismissed.invoke()
        } else {
            offsetPx.animateTo(0.0f)
            onReset.invoke()
        }
    }
}
