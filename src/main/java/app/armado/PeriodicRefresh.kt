/*
 * Runs once per call: after a 60 ms pause, it animates the scroll by the difference between two
 * values read from the scroll state.
 */
package app.armado

import androidx.compose.foundation.ScrollState
import a0.a
import a0.d
import k1.h
import kotlinx.coroutines.delay
import androidx.compose.foundation.gestures.animateScrollBy

suspend fun PeriodicRefresh(model: ScrollState) {
    delay(60L)
    val currentOffset = model.d.h()
    val delta = currentOffset - model.a.h()
    model.animateScrollBy(delta.toFloat(), y.z0_2(null, 7))
}
