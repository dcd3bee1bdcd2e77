/*
 * Runs one of six suspend bodies chosen by `variant`; the last branch runs for 5 and any other
 * value. `extra`, `f` and `capture` are captured values whose types depend on the variant, and
 * `receiver` holds either the lambda receiver or a value that must survive a suspension. Each
 * `invoke` first builds a fresh copy through `create`, then runs `invokeSuspend` from label 0. The
 * bodies cover cached text classification, an animation towards a scroll-derived target, a paced
 * time report, and three press sequences on a `MapItemEmitter`. `SessionRefreshLambda` launches
 * variant 0 and reads the `pendingItem` it leaves behind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import android.view.textclassifier.TextClassifier
import animation.Animations
import app.coroutine.tasks.JobHolderContext
import app.renvonex.nav.DispatchLambda
import app.renvonex.nav.ScaleState
import app.nav.ScrollerState
import app.ui.composables.TextClassifierHelper
import coroutines.CoroutineBuilders
import coroutines.CoroutineScope
import interaction.MapItem
import interaction.MapItemActive
import interaction.MapItemDropped
import interaction.MapItemEmitter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import runtime.MutableState

/** Several merged suspend bodies; [variant] selects the one that runs. */
class TimedActionLambda(
    val extra: Any?,
    val f: Long,
    val capture: Any?,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point within the chosen body; any label not handled throws `IllegalStateException`.
     */
    var label: Int = 0
    var receiver: Any? = null

    /**
     * Variant 2: the helper goes into `extra`, the text into `capture`, and the time into `f`.
     */
    constructor(
        f: Long,
        helper: TextClassifierHelper,
        completion: Continuation<Any?>?,
        text: CharSequence,
    ) : this(helper, f, text, completion, 2)

    /**
     * Variant 4: `intervalNanos` goes into `extra` and `produceScope` into `capture`.
     * `lastWriteTime` is kept in `receiver`, because `create` for variant 4 reads it back from
     * there.
     */
    constructor(
        lastWriteTime: Ref.LongRef,
        intervalNanos: Ref.LongRef,
        produceScope: JobHolderContext,
        f: Long,
        completion: Continuation<Any?>?,
    ) : this(intervalNanos, f, produceScope, completion, 4) {
        receiver = lastWriteTime
    }

    /**
     * Variants 2 and 3 store `value`, their receiver, in the copy's `receiver`. Variant 4 carries
     * `lastWriteTime` instead and drops the scope, and 0, 1 and 5 ignore `value` entirely.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (variant) {
            2 -> {
                val helper = extra as TextClassifierHelper
                val text = capture as CharSequence
                TimedActionLambda(f, helper, completion as Continuation<Any?>, text).also {
                    it.receiver = value
                }
            }
            3 -> {
                val scrollState = extra as ScrollerState
                val currentSourceWidth = capture as kotlin.jvm.internal.w_2
                TimedActionLambda(scrollState, f, currentSourceWidth, completion as Continuation<Any?>, 3).also {
                    it.receiver = value
                }
            }
            4 -> TimedActionLambda(
                receiver as Ref.LongRef,
                extra as Ref.LongRef,
                capture as JobHolderContext,
                f,
                completion as Continuation<Any?>,
            )
            0 -> {
                val vm = extra as ConnectionController
                val scope = capture as MapItemEmitter
                TimedActionLambda(vm, f, scope, completion as Continuation<Any?>, 0)
            }
            1 -> {
                val vm = extra as ChatMessageState
                val scope = capture as MapItemEmitter
                TimedActionLambda(vm, f, scope, completion as Continuation<Any?>, 1)
            }
            else -> {
                val scope = capture as MapItemEmitter?
                val messageState = extra as MutableState<MapItem?>
                // Whatever the current variant, this branch always builds a variant 5 copy.
                TimedActionLambda(messageState, f, scope, completion as Continuation<Any?>, 5)
            }
        }

    /**
     * The casts check the receiver type for each variant; variants 0, 1, 4 and 5 require a
     * `CoroutineScope`, even though their bodies never use it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (variant) {
            2 -> (create(p1 as TextClassifier, p2 as Continuation<*>) as TimedActionLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as ScaleState, p2 as Continuation<*>) as TimedActionLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as TimedActionLambda).invokeSuspend(Result.success(Unit))
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as TimedActionLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as TimedActionLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as TimedActionLambda).invokeSuspend(Result.success(Unit))
        }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant) {
            2 -> {
                val s = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val classifier = receiver as TextClassifier
                        val helper = extra as TextClassifierHelper
                        val text = capture as CharSequence
                        label = 1
                        // Resuming at label 1 only rethrows a failure; there is no work after the
                        // classification.
                        if (TextClassifierHelper.classifyCached(helper, text, f, classifier, this) === s) return s
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                val scrollState = extra as ScrollerState
                val s = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scale = receiver as ScaleState
                        // The animation runs from 0 to the value `scrollState` derives from `f`,
                        // and `onFrame` applies each frame to the scale and width state.
                        val targetValue = scrollState.toValue(f)
                        val currentSourceWidth = capture as kotlin.jvm.internal.w_2
                        val onFrame = DispatchLambda(currentSourceWidth, scrollState, scale, 1)
                        label = 1
                        if (Animations.animate(0.0f, targetValue, null, onFrame, this, 12) === s) return s
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            4 -> {
                val produceScope = capture as JobHolderContext
                val s = COROUTINE_SUSPENDED
                // true once the delay path ran, false after a plain yield
                val wrote = when (label) {
                    0 -> {
                        result.getOrThrow()
                        val lastWriteTime = (receiver as Ref.LongRef).element
                        val intervalNanos = (extra as Ref.LongRef).element
                        if (lastWriteTime < intervalNanos) {
                            label = 2
                            // The remaining gap is converted from nanoseconds to milliseconds by
                            // truncating division. For example, `lastWriteTime` 2_000_000 and
                            // `intervalNanos` 10_000_000 give an 8 ms delay, and a gap under 1 ms
                            // gives 0.
                            if (CoroutineBuilders.delay((intervalNanos - lastWriteTime) / 1_000_000L, this) === s) return s
                            true
                        } else {
                            label = 1
                            if (CoroutineBuilders.yieldNow(this) === s) return s
                            false
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        false
                    }
                    2 -> {
                        result.getOrThrow()
                        true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After a yield, the captured `f` is reported; after a delay, a fresh
                // `System.nanoTime()` is reported. Either value is passed to the sink first, then
                // written to `lastTime` under the lock.
                if (!wrote) {
                    val epochMillis = f
                    produceScope.timeSink.onTime(epochMillis)
                    synchronized(produceScope.lock) { produceScope.lastTime = epochMillis }
                } else {
                    val lastNanos = System.nanoTime()
                    produceScope.timeSink.onTime(lastNanos)
                    synchronized(produceScope.lock) { produceScope.lastTime = lastNanos }
                }
                Unit
            }
            0 -> {
                val vm = extra as ConnectionController
                val s = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The delay happens only when the controller asks for it; otherwise the
                        // press is emitted at once.
                        if (vm.shouldDelay()) {
                            label = 1
                            if (CoroutineBuilders.delay(Palette.pressDelay, this) === s) return s
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        val pending = receiver as MapItem
                        result.getOrThrow()
                        vm.pendingItem = pending
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val pending = MapItem(f)
                val scope = capture as MapItemEmitter
                // `receiver` keeps the item, so the label 2 resume can still store it in
                // `pendingItem`.
                receiver = pending
                label = 2
                if (scope.emit(pending, this) === s) return s
                // `pendingItem` is set only after the emit returns, so a job cancelled earlier
                // leaves it unchanged.
                vm.pendingItem = pending
                Unit
            }
            1 -> {
                val scope = capture as MapItemEmitter
                val s = COROUTINE_SUSPENDED
                val pending: MapItemActive = when (label) {
                    0, 1 -> {
                        if (label == 0) {
                            result.getOrThrow()
                            // Waits for any running job, so this press is emitted only after it
                            // ends.
                            val job = (extra as ChatMessageState).activeJob
                            if (job != null) {
                                label = 1
                                if (CoroutineBuilders.awaitJob(job, this) === s) return s
                            }
                        } else {
                            result.getOrThrow()
                        }
                        // Emits a press for `f`, then its active event. `receiver` holds the
                        // active event while the first emit is suspended.
                        val fadeOut = MapItem(f)
                        val release = MapItemActive(fadeOut)
                        receiver = release
                        label = 2
                        if (scope.emit(fadeOut, this) === s) return s
                        release
                    }
                    2 -> {
                        val release = receiver as MapItemActive
                        result.getOrThrow()
                        release
                    }
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                receiver = null
                label = 3
                // The label 3 resume just returns, so nothing follows the active event.
                if (scope.emit(pending, this) === s) return s
                Unit
            }
            else -> {
                val scope = capture as MapItemEmitter?
                val messageState = extra as MutableState<MapItem?>
                val s = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Any item already in the state is dropped first, so at most one item is
                        // live.
                        val active = messageState.value
                        if (active != null) {
                            val fadeOut = MapItemDropped(active)
                            // Without an emitter nothing is emitted, but the state is still
                            // cleared and later set.
                            if (scope != null) {
                                // `receiver` holds the state, so label 1 can clear it once the
                                // drop event is sent.
                                receiver = messageState
                                label = 1
                                if (scope.emit(fadeOut, this) === s) return s
                            }
                            messageState.value = null
                        }
                    }
                    1 -> {
                        val state = receiver as MutableState<MapItem?>
                        result.getOrThrow()
                        state.value = null
                    }
                    2 -> {
                        val pending = receiver as MapItem
                        result.getOrThrow()
                        messageState.value = pending
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The new item is emitted and then stored; with a null emitter it is stored
                // directly.
                val pending = MapItem(f)
                if (scope != null) {
                    receiver = pending
                    label = 2
                    if (scope.emit(pending, this) === s) return s
                }
                messageState.value = pending
                Unit
            }
        }
    }
}
