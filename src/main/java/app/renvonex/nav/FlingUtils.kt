package app.renvonex.nav

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import animation.DragAnchors
import app.dispatch.SwitchFunction1
import app.dispatch.SwitchSupplier0
import app.dispatch.UserInputPolicy
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Shared SwitchFunction1 built with 12; this object never reads it itself.
 */
object FlingUtils {

    @JvmField
    val POOL = SwitchFunction1(12)

    @JvmStatic
    suspend fun animateFling(
        flingDispatcher: DispatcherFling,
        velocity: Float,
    ): Float {
        // The lambda writes its last value here; it is returned after scroll returns, or 0 if
        // nothing was written.
        val lastChange = Ref.FloatRef()
        flingDispatcher.scroll(
            UserInputPolicy.Default,
            runWithContextLambda(lastChange, velocity)
        )
        return lastChange.element
    }

    @JvmStatic
    suspend fun animateScroll(
        scrollDispatcher: SwitchSupplier0,
        delta: Float,
        scrollTask: DragAnchors,
    ): Float {
        val lastChange = Ref.FloatRef()
        scrollDispatcher.scroll(
            UserInputPolicy.Default,
            flingLambda(delta, scrollTask, lastChange)
        )
        return lastChange.element
    }

    /**
     * Waits on [pass] until no pointer of the current event is pressed any more.
     */
    @JvmStatic
    suspend fun consumeChanges(
        scope: AwaitPointerEventScope,
        pass: PointerEventPass,
    ) {
        var changes = scope.currentEvent.changes
        // The event already current is checked first, so a gesture with all pointers up returns
        // without awaiting another event.
        while (changes.any { it.pressed }) {
            changes = scope.awaitPointerEvent(pass).changes
        }
    }

    /**
     * Runs [block] inside the pointer event scope of [scope], bound to the caller's coroutine context.
     */
    @JvmStatic
    suspend fun awaitEachGesture(
        scope: PointerInputScope,
        block: suspend AwaitPointerEventScope.() -> Unit,
    ) {
        // Read in the caller's coroutine, before awaitPointerEventScope runs the block in its own
        // scope.
        val context = coroutineContext
        scope.awaitPointerEventScope(ScopedGestureBlock(context, block))
    }
}
