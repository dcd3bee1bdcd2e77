/*
 * Runs time-based effect bodies chosen by kind. Kind 0 animates an Animator to a packed Position,
 * and kind 1 publishes elapsed milliseconds to a long state until it is cancelled. Kind 2 fails a
 * waiting pointer continuation after a timeout, and any other kind advances a transition driver by
 * value. The secondary constructors fix the kind for the pointer timeout and the elapsed-time
 * ticker. Every branch that returns gives Unit.
 */
package app.ui.composables

import android.os.SystemClock
import animation.Animator
import com.renvonex.app.ui.screens.profile.ProfileState
import geometry.Position
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pointer.PointerHandlerCoroutine
import pointer.PointerTimeoutException
import runtime.SnapshotLongState
import transition.TransitionHost
import kotlin.coroutines.resumeWithException

/** Effect bodies driven by a time or packed position [value], chosen by [kind]. */
class TimedCoroutine(
    private val target: Any?,
    private val value: Long,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Fixes kind 2 and stores the handler as target, with value serving as the timeout in
     * milliseconds.
     */
    constructor(value: Long, handler: PointerHandlerCoroutine) : this(handler, value, 2)

    /**
     * Fixes kind 1; that branch never reads value, so 0 is passed.
     */
    constructor(holder: SnapshotLongState) : this(holder, 0L, 1)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                (target as Animator).animateTo(Position(value), AnimationSpecs.positionSpring)
                Unit
            }
            1 -> {
                // The start time is taken once, so each tick reports time since the branch began:
                // about 0, then 150, 300 and 450 ms on the first four updates.
                val start = SystemClock.elapsedRealtime()
                // Publishes the elapsed time every 150 ms until cancelled.
                while (true) {
                    val holder = target as SnapshotLongState
                    val elapsed = SystemClock.elapsedRealtime() - start
                    ProfileState.items
                    holder.setLongValue(elapsed)
                    delay(150L)
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            2 -> {
                val timeout = value
                // The two delays add up to the timeout, so 500 waits 492 and then 8; a timeout
                // under 8 makes the first delay non-positive, and that delay returns at once.
                delay(timeout - 8L)
                delay(8L)
                (target as PointerHandlerCoroutine).continuation
                    ?.resumeWithException(PointerTimeoutException(timeout))
                Unit
            }
            else -> {
                (target as TransitionHost).driver.advanceBy(value)
                Unit
            }
        }
    }
}
