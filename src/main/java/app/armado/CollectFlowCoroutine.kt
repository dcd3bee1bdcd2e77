/*
 * Collects a snapshotFlow built from the scroll state, using a collector that also receives the
 * state and this scope.
 */
package app.armado

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.CollectFlowCoroutine(model: androidx.compose.foundation.ScrollState) {
    snapshotFlow(a0.g2_2(model, 2)).collect(a1.u0_2(10, model, this))
}
