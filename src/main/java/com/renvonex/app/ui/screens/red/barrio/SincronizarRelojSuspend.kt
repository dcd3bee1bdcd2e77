/*
 * Keeps a street animation clock in step with the requested speed and drives a frame tick. If the
 * speed differs from the clock's displacement, the displacement is updated and a running clock is
 * restarted. With skipAnimation the clock is completed and tick is bumped once. Otherwise each new
 * frame time is written to tick.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class SincronizarRelojSuspend(
    val clock: DisenoDeCalle, // BarrioCalleKt.dibujarCalle's scroll effect: the street's DisenoDeCalle
    val speed: Double,
    val skipAnimation: Boolean,
    val tick: MutableLongState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (speed != clock.desplazamiento) {
            clock.desplazamiento =
                speed

            // Only a clock that is already running restarts, so a stopped clock picks up the new
            // speed without starting.
            if (clock.isRunning)
                clock.restart()
        }

        if (skipAnimation) {
            clock.complete()

            // Adding one instead of writing a frame time still changes the state, so observers of
            // tick see one update.
            tick.longValue =
                tick.longValue + 1L

            return
        }

        // Publishes frame times until the ticker stops running or the scope is cancelled.
        var lastFrameNanos = 0L
        while (scope.isActive) {
            var keepRunning = true
            withFrameNanos { frameNanos ->
                if (frameNanos != lastFrameNanos) {
                    lastFrameNanos = frameNanos
                    tick.longValue = frameNanos
                }
                // isRunning is read after this frame's time is written, so the last frame before
                // the clock stops is still delivered.
                keepRunning = clock.isRunning
            }
            if (!keepRunning) {
                break
            }
        }
    }

}
