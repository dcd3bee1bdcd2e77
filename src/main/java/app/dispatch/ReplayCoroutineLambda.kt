/*
 * Runs a single emit of handler into upstream as a hand-built suspend state machine. Kind 0 wraps
 * handler in TimerStateIdle, kind 1 wraps it in TimerStateActive, and any other kind sends handler
 * unchanged. The kind numbers do not follow ChainedCoroutineLambda, where 1 means unchanged. The
 * private emit extension at the bottom turns the suspending emit into a continuation-passing call.
 * It starts the block directly with the given frame and returns COROUTINE_SUSPENDED, or the
 * finished result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.dispatch

import app.deals.Disposable
import app.deals.MapItem
import app.deals.TimerStateActive
import app.deals.TimerStateIdle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ReplayCoroutineLambda(
    val handler: MapItem,
    val upstream: Disposable,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    // Emits the handler unchanged (kind 2).
    constructor(upstream: Disposable, handler: MapItem, completion: Continuation<Any?>?) :
        this(handler, upstream, completion, 2)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ReplayCoroutineLambda(handler, upstream, completion as Continuation<Any?>, kind)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as ReplayCoroutineLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any {
        val suspended = COROUTINE_SUSPENDED
        // The outer switch on kind picks the wrapper, and the inner switch on label picks the
        // step, so all three branches move through the same two states.
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        // The label is set before the emit, so that when the emit resumes this
                        // continuation, invokeSuspend goes to step 1 instead of emitting again.
                        label = 1
                        if (upstream.emit(TimerStateIdle(handler), this) === suspended) return suspended
                        return Unit
                    }
                    // On resume, getOrThrow rethrows any failure the emit reported, and the
                    // coroutine then completes with Unit.
                    1 -> { result.getOrThrow(); return Unit }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        label = 1
                        if (upstream.emit(TimerStateActive(handler), this) === suspended) return suspended
                        return Unit
                    }
                    1 -> { result.getOrThrow(); return Unit }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        label = 1
                        if (upstream.emit(handler, this) === suspended) return suspended
                        return Unit
                    }
                    1 -> { result.getOrThrow(); return Unit }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}

// MutableInteractionSource.emit in continuation-passing form, as the compiled call passes it (ZonasLoadCoroutine's pattern)
private fun Disposable.emit(interaction: androidx.compose.foundation.interaction.Interaction, frame: Continuation<Any?>): Any? =
    suspend { emit(interaction) }.startCoroutineUninterceptedOrReturn(frame)
