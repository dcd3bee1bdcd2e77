// Short names of androidx.compose.ui.input.pointer (package p2) joined to the real library classes.
@file:Suppress("unused")

package p2

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput

typealias n0_2 = androidx.compose.ui.input.pointer.PointerInputScope // ui PointerInputScope

typealias u_2 = androidx.compose.ui.input.pointer.PointerInputChange // ui PointerInputChange
typealias m_2 = androidx.compose.ui.input.pointer.PointerEvent // ui PointerEvent
typealias b_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope // ui AwaitPointerEventScope
typealias a0_2 = androidx.compose.ui.input.pointer.PointerInputScope // ui PointerInputScope
typealias n_2 = androidx.compose.ui.input.pointer.PointerEventPass // ui PointerEventPass

/** ui PointerInputChange.type as its Int (PointerType is a value class over Int, whose hashCode is the Int) */
val PointerInputChange.i: Int get() = type.hashCode()

/** ui PointerEventKt (file class) */
object t_2 {
    /** ui PointerInputChange.changedToUpIgnoreConsumed */
    @JvmStatic fun a(change: PointerInputChange): Boolean = change.changedToUpIgnoreConsumed()
    /** ui PointerInputChange.changedToUp */
    @JvmStatic fun b(change: PointerInputChange): Boolean = change.changedToUp()
    /** ui PointerEventKt.positionChangeInternal(change, ignoreConsumed): the Offset packed as x bits (high) and y bits (low) */
    @JvmStatic fun g(change: PointerInputChange, ignoreConsumed: Boolean): Long {
        val offset = if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()
        return (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
    }
}

// ui SuspendingPointerInputFilterKt (file facade): i0_2.a = Modifier.pointerInput(key1, block)
object i0_2 {
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier, key1: Any?, block: suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit): androidx.compose.ui.Modifier =
        modifier.pointerInput(key1, block) // ui SuspendingPointerInputFilterKt.pointerInput
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias e0_2 = androidx.compose.ui.input.pointer.PointerInteropFilter // ui PointerInteropFilter (a = onTouchEvent)

// ui SuspendingPointerInputModifierNodeImpl.PointerEventHandlerCoroutine (private; its public interface
// AwaitPointerEventScope): the scope awaitPointerEventScope hands its block (b = awaitPointerEvent, h = viewConfiguration)
typealias l0_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
/** ui PointerEventHandlerCoroutine.awaitPointerEvent(pass) */
suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.b(pass: androidx.compose.ui.input.pointer.PointerEventPass): androidx.compose.ui.input.pointer.PointerEvent =
    awaitPointerEvent(pass)
/** ui PointerEventHandlerCoroutine.getViewConfiguration (its node's viewConfiguration) */
fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.h(): androidx.compose.ui.platform.ViewConfiguration = viewConfiguration
/** ui PointerEventHandlerCoroutine.this$0 (the SuspendingPointerInputModifierNodeImpl): read here through the scope, whose
 *  getCurrentEvent returns this$0's currentEvent (m.l) */
val androidx.compose.ui.input.pointer.AwaitPointerEventScope.m: androidx.compose.ui.input.pointer.AwaitPointerEventScope get() = this
/** ui SuspendingPointerInputModifierNodeImpl.currentEvent, as PointerEventHandlerCoroutine.getCurrentEvent hands it on */
val androidx.compose.ui.input.pointer.AwaitPointerEventScope.l: androidx.compose.ui.input.pointer.PointerEvent get() = currentEvent
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias e_2 = androidx.compose.ui.input.pointer.HitPathTracker // ui HitPathTracker (internal; PointerInputEventProcessor.process: a = addHitPath, b = dispatchChanges)
