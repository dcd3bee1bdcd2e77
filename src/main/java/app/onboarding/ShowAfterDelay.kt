/*
 * Sets visible to false when disabled; otherwise waits delayMs, skipped under reduceMotion, then
 * sets it to true.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun ShowAfterDelay(enabled: Boolean, reduceMotion: Boolean, delayMs: Long, visible: MutableState<Boolean>) {
    if (!enabled) {
        visible.value = false
        return
    }
    if (!reduceMotion) delay(delayMs)
    visible.value = true
}
