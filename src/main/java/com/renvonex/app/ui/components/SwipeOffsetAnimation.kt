package com.renvonex.app.ui.components
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 *   Animates the row offset to -[revealPx] when [tappedConfirm] is set,
 *   or back to 0 otherwise.
 */
class SwipeOffsetAnimation(
    val offsetPx: Animatable<Float, AnimationVector1D>,
    val tappedConfirm: Boolean,
    val revealPx: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A negative target slides the row left. A revealPx of 96 targets -96.
        val target = if (tappedConfirm) -revealPx else 0f
        offsetPx.animateTo(target)
    }
}
