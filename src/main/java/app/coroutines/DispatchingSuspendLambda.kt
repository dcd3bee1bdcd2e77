/*
 * Runs one of several unrelated suspend bodies chosen by kind: tap detection, channel and flow
 * forwarding, draining a message actor, holding a text input service open, clearing a view's
 * composition context, tracking a popup's screen position, relaying handwriting events, blinking a
 * cursor, and running a text input session. Each call casts the captured values and the receiver
 * to the types its kind expects, so a mismatch fails with ClassCastException only when invoked.
 * Most bodies return Unit, but kinds 6 and 11 never return normally and end only by cancellation
 * or exception.
 */
package app.coroutines

import actors.MessageActor
import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.platform.compositionContext
import com.renvonex.app.R
import com.renvonex.app.ui.screens.chat.ChatFlowCollector
import com.renvonex.app.viewmodel.SessionStatusLambda
import datastore.InitializerApi
import flows.ChannelFlowOperatorSource
import flows.ChannelFlowSource
import foundation.FrameLambda
import gestures.TapGestures
import handlers.InputDisposeHandler
import input.InputRequest
import io.sentry.util.c_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import platform.InfiniteAnimationPolicy
import platform.InputSessionScope
import platform.TextInputHost
import platform.TextInputSessions
import platform.WindowStateHost
import pointer.PointerScope
import popup.PopupFrameCallbacks
import popup.PopupLayout
import runtime.FrameCallbackAdapter
import selection.SelectionGestureState
import selection.SelectionTapHandler
import textfield.CursorBlinkState
import textfield.HandwritingDelegate
import textfield.HandwritingHost
import textfield.TextFieldSession
import textinput.ActiveInputSession
import k1.*

/**
 * Several suspend lambda bodies sharing one class; [kind] selects the body.
 * Kinds built with a single captured value take their receiver from the call.
 */
class DispatchingSuspendLambda(
    private val arg1: Any?,
    private val arg2: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    // Leaves arg1 null. Of the kinds that read arg1, only kind 11 accepts null, treating it as no
    // earlier job to cancel.
    constructor(arg2: Any?, kind: Int) : this(null, arg2, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Any kind outside 0 to 11 falls through to the text input session branch.
        return when (kind) {
            0 -> {
                // The receiver is unused here, and both inputs come from the captured values.
                TapGestures.detect(
                    arg1 as PointerScope,
                    null,
                    SelectionTapHandler(arg2 as SelectionGestureState, 2),
                )
                Unit
            }
            1 -> {
                (arg2 as ChannelFlowSource).collectTo(receiver as ProducerScope<Any?>)
                Unit
            }
            2 -> {
                (arg2 as ChannelFlowOperatorSource).flowCollect(receiver as FlowCollector<Any?>)
                Unit
            }
            // The receiver itself is the emitted value, so each invocation forwards its argument
            // to the captured collector.
            3 -> {
                (arg2 as FlowCollector<Any?>).emit(receiver)
                Unit
            }
            4 -> {
                c_2.d(arg2 as List<*>, receiver as InitializerApi)
                Unit
            }
            5 -> {
                val actor = arg2 as MessageActor
                val remaining = actor.remainingMessages
                // At least one message must be counted before draining. A count of zero fails with
                // IllegalStateException, which also keeps the decrement loop from passing zero.
                check(remaining.get() > 0)
                // Processes as many messages as the counter holds. For example, a count of 3 runs
                // receive and consume three times and stops when decrementAndGet reaches 0.
                // Increments made during the loop extend it.
                do {
                    // Checked before each receive, so a cancelled actor scope stops the drain with
                    // CancellationException even when messages remain.
                    actor.scope.coroutineContext.ensureActive()
                    actor.consumeMessage(actor.messageQueue.receive())
                } while (remaining.decrementAndGet() != 0)
                Unit
            }
            6 -> {
                val session = receiver as InputSessionScope
                val host = arg2 as TextInputHost
                // Starts input and keeps it until this coroutine is cancelled.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val holder = host.serviceHolder
                    val service = holder.service
                    service.start()
                    holder.activeSession.set(ActiveInputSession(holder, service))
                    // The continuation is never resumed, so this handler, which gets the session
                    // and host, is the only exit and runs when the coroutine is cancelled.
                    continuation.invokeOnCancellation(InputDisposeHandler(14, session, host))
                }
            }
            7 -> {
                val recomposer = arg1 as Recomposer
                val view = arg2 as View
                try {
                    // Suspends until the recomposer's state flow emits a value the predicate
                    // accepts, or until cancelled.
                    recomposer.currentState.first(SessionStatusLambda(2, 3, null))
                } finally {
                    // Runs on both completion and cancellation. The tag is cleared only if the
                    // view still points at this recomposer, so a different context set on the view
                    // meanwhile is left in place.
                    if (view.compositionContext === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            8 -> {
                (arg1 as SharedFlow<Any?>).collect(ChatFlowCollector(arg2 as WindowStateHost, 5))
            }
            9 -> {
                val scope = receiver as CoroutineScope
                val popup = arg2 as PopupLayout
                // Checks once per frame for as long as the scope is active, repositioning the
                // popup only when its owner view has moved on screen.
                while (scope.isActive) {
                    // A policy for infinite animations in the context is not supported here.
                    if (coroutineContext[InfiniteAnimationPolicy.Key] != null) {
                        throw ClassCastException()
                    }
                    // Suspends until the next frame, which paces the position check to at most
                    // once per frame.
                    coroutineContext.monotonicFrameClock.withFrameNanos(PopupFrameCallbacks.NO_OP)
                    val location = popup.locationOnScreen
                    // The stored values are read before getLocationOnScreen overwrites the same
                    // array, so previousX and previousY keep the last known position.
                    val previousX = location[0]
                    val previousY = location[1]
                    popup.ownerView.getLocationOnScreen(location)
                    // For example, a stored (100, 200) and a new (100, 240) differ in y, so
                    // updatePosition runs, while an unchanged position skips it.
                    if (previousX != location[0] || previousY != location[1]) {
                        popup.updatePosition()
                    }
                }
                Unit
            }
            10 -> {
                coroutineContext.monotonicFrameClock.withFrameNanos(FrameCallbackAdapter(0, FrameLambda(2)))
                // A null events flow ends this kind at once with Unit. Otherwise events are
                // collected for the delegate until the flow ends.
                val events = (arg1 as HandwritingHost).events() ?: return Unit
                events.collect(ChatFlowCollector(arg2 as HandwritingDelegate, 6))
            }
            11 -> {
                val previousJob = arg1 as Job?
                val cursor = arg2 as CursorBlinkState
                // Waits for the earlier job to finish completely, so nothing it does on
                // cancellation can overwrite the alpha set below.
                previousJob?.cancelAndJoin()
                try {
                    cursor.alpha.setValue(1.0f)
                    // A cursor that should not blink stays fully visible until cancelled.
                    if (!cursor.shouldBlink) {
                        awaitCancellation()
                    }
                    // Starting from visible, alpha drops to 0 after 500 ms and returns to 1 after
                    // another 500 ms, so one blink cycle takes 1 second.
                    while (true) {
                        delay(500L)
                        cursor.alpha.setValue(0.0f)
                        delay(500L)
                        cursor.alpha.setValue(1.0f)
                    }
                } finally {
                    // Runs on cancellation as well, so a stopped cursor always ends hidden.
                    cursor.alpha.setValue(0.0f)
                }
            }
            else -> {
                // The receiver is ignored, and the session and request both come from the captured
                // values.
                TextInputSessions.run(arg1 as TextFieldSession, arg2 as InputRequest)
            }
        }
    }
}
