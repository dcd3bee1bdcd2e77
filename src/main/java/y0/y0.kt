// Short names of package y0 (foundation text internals) used by the restored code.
package y0

import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.delay

/**
 * foundation CursorAnimationState (internal to the library): the cursor's alpha, shown at once and then, when
 * [animate], blinking every 500 ms. Smallest equivalent, for the merged cursor code (deals' DealsLambda, last branch).
 */
class h_2(private val animate: Boolean) {
    private val alpha = mutableFloatStateOf(0f)
    val cursorAlpha: Float get() = alpha.floatValue

    suspend fun snapToVisibleAndAnimate() {
        alpha.floatValue = 1f
        if (!animate) return
        while (true) {
            delay(500)
            alpha.floatValue = 0f
            delay(500)
            alpha.floatValue = 1f
        }
    }
}
