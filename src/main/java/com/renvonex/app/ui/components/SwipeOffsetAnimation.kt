package com.renvonex.app.ui.components
import kotlinx.coroutines.CoroutineScope
import y.c

/**
 *   Animates the row offset to -[revealPx] when [tappedConfirm] is set,
 *   or back to 0 otherwise.
 */
class SwipeOffsetAnimation(
    val offsetPx: y.b_2,
    val tappedConfirm: Boolean,
    val revealPx: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A negative target slides the row left. A revealPx of 96 targets -96.
        val target = if (tappedConfirm) -revealPx else 0f
        offsetPx.c(target)
    }
}
