/*
 * Runs one emit, as a hand-built suspend state machine, of an interaction built from flow into the
 * holder's disposable, with kind choosing how flow is wrapped. invoke makes a fresh copy through
 * create and runs it, so each call starts at label 0. Label 0 starts the emit and label 1 finishes
 * after a suspended emit resumes.
 */
package app.dispatch

import app.deals.MapItem
import app.deals.TimerStateActive
import app.deals.TimerStateIdle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ChainedCoroutineLambda(
    val holder: ConnectionController,
    val flow: MapItem,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ChainedCoroutineLambda(holder, flow, completion as Continuation<Any?>, kind)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as ChainedCoroutineLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Nothing is emitted while the holder has no target.
                holder.disposable?.let { disposable ->
                    label = 1
                    // Kind 0 wraps flow in TimerStateIdle, kind 1 emits flow itself, and any other
                    // kind, negatives included, wraps it in TimerStateActive.
                    val outcome = when (kind) {
                        0 -> disposable.emit(TimerStateIdle(flow), this)
                        1 -> disposable.emit(flow, this)
                        else -> disposable.emit(TimerStateActive(flow), this)
                    }
                    if (outcome === suspended) return suspended
                }
                // With no disposable the lambda returns Unit at once and the label stays 0.
                return Unit
            }
            1 -> {
                kotlin.ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
