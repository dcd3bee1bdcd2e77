// Short names of androidx.compose.foundation.gestures (foundation) used by the restored code. Package c0 also
// holds the app's own lambda classes (c0.i_2, c0.r0_2 ...): those are project code, not declared here.
@file:Suppress("unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // j_2, g_2, f3_2 name foundation internals (c0.i_2 kind 0)

package c0

import androidx.compose.foundation.gestures.pointerSlop

import androidx.compose.foundation.gestures.detectVerticalDragGestures

typealias m1_2 = androidx.compose.foundation.gestures.Orientation // foundation gestures Orientation
typealias x0_2 = androidx.compose.foundation.gestures.FlingBehavior // foundation gestures FlingBehavior (LazyColumn's flingBehavior, io.sentry.config.a_2.f)
internal typealias p2_2 = androidx.compose.foundation.gestures.ScrollingLogic // foundation gestures ScrollingLogic (field d = orientation, LambdaDispatcher case 6)

object b3_2 {
    // foundation ForEachGestureKt.awaitEachGesture(scope, block) (R8 merged the two file classes): with d0_2,
    // detectVerticalDragGestures's per-gesture block, as the block it is detectVerticalDragGestures itself (public, javap)
    suspend fun c(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: d0_2) =
        scope.detectVerticalDragGestures(block.onDragStart, block.onDragEnd, block.onDragCancel, block.onVerticalDrag)
}

// foundation DragGestureDetectorKt$detectVerticalDragGestures$5 (package-private, javap): the per-gesture block of
// detectVerticalDragGestures, constructed (onDragStart, onVerticalDrag, onDragEnd, onDragCancel, continuation); classId is
// R8's merged-class id (0 at the one caller). Kotlin can't name it: its four callbacks, handed on by b3_2.c.
class d0_2(
    val onDragStart: (androidx.compose.ui.geometry.Offset) -> Unit,
    val onVerticalDrag: (androidx.compose.ui.input.pointer.PointerInputChange, Float) -> Unit,
    val onDragEnd: () -> Unit,
    val onDragCancel: () -> Unit,
    continuation: kotlin.coroutines.Continuation<*>?,
    classId: Int,
)

typealias l2_2 = androidx.compose.foundation.gestures.ScrollScope // foundation gestures ScrollScope (DefaultFlingBehavior's scrollBy)

// ---- c0.i_2's library kinds joined ----
// Kind 0 is foundation's ContentInViewNode after-frame step (launchAnimation's animateToZero afterFrame): its private
// members are reached by reflection on the real class, under the names javap shows.
internal typealias j_2 = androidx.compose.foundation.gestures.ContentInViewNode // foundation ContentInViewNode
internal typealias g_2 = androidx.compose.foundation.gestures.ContentInViewNode.Request // foundation ContentInViewNode.Request
internal typealias f3_2 = androidx.compose.foundation.gestures.UpdatableAnimationState // foundation UpdatableAnimationState
typealias d_2 = androidx.compose.foundation.gestures.BringIntoViewSpec // foundation BringIntoViewSpec

private fun j_2.privateField(name: String): java.lang.reflect.Field =
    j_2::class.java.getDeclaredField(name).apply { isAccessible = true }

// foundation ContentInViewNode.bringIntoViewRequests (private)
internal val j_2.l: androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
    get() = privateField("bringIntoViewRequests").get(this) as androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
// foundation ContentInViewNode.trackingFocusedChild (private var)
internal var j_2.n: Boolean
    get() = privateField("trackingFocusedChild").getBoolean(this)
    set(value) = privateField("trackingFocusedChild").setBoolean(this, value)
// foundation ContentInViewNode.viewportSize
internal val j_2.p: androidx.compose.ui.unit.IntSize get() = viewportSize
// foundation ContentInViewNode.isMaxVisible(rect, size) (private)
internal fun j_2.z0(bounds: androidx.compose.ui.geometry.Rect, size: androidx.compose.ui.unit.IntSize): Boolean =
    j_2::class.java.getDeclaredMethod("isMaxVisible-O0kMr_c", androidx.compose.ui.geometry.Rect::class.java, Long::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, bounds, size.packedValue) as Boolean
// foundation ContentInViewNode.getFocusedChildBounds() (private)
internal fun j_2.y0(): androidx.compose.ui.geometry.Rect? =
    j_2::class.java.getDeclaredMethod("getFocusedChildBounds").apply { isAccessible = true }.invoke(this) as androidx.compose.ui.geometry.Rect?
// foundation ContentInViewNode.calculateScrollDelta(spec) (private; R8 made it static x0(node, spec))
internal fun j_2.x0(spec: d_2): Float =
    j_2::class.java.getDeclaredMethod("calculateScrollDelta", d_2::class.java).apply { isAccessible = true }.invoke(this, spec) as Float
// foundation BringIntoViewRequestPriorityQueue.requests (private)
@Suppress("UNCHECKED_CAST")
internal val androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue.a: androidx.compose.runtime.collection.MutableVector<g_2>
    get() = androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue::class.java.getDeclaredField("requests")
        .apply { isAccessible = true }.get(this) as androidx.compose.runtime.collection.MutableVector<g_2>
// runtime MutableVector.size / content / removeAt
internal val <T> androidx.compose.runtime.collection.MutableVector<T>.j: Int get() = size
internal val <T> androidx.compose.runtime.collection.MutableVector<T>.h: Array<T?> get() = content
internal fun <T> androidx.compose.runtime.collection.MutableVector<T>.l(index: Int): T = removeAt(index)
// foundation ContentInViewNode.Request.currentBounds / continuation
internal val g_2.a: () -> androidx.compose.ui.geometry.Rect? get() = currentBounds
internal val g_2.b: kotlinx.coroutines.CancellableContinuation<Unit> get() = continuation
// foundation UpdatableAnimationState.value
internal var f3_2.e: Float
    get() = value
    set(v) { value = v }

// Kind 6 is ui's AndroidClipboardManager.setText: the span styles of the copied text go into the clip as Annotations
// (ui's EncodeHelper, f0.a_2 kind 1). The members it reads:
// ui AndroidClipboardManager.clipboardManager (private)
internal val w2.j_2.a: android.content.ClipboardManager
    get() = w2.j_2::class.java.getDeclaredField("clipboardManager").apply { isAccessible = true }.get(this) as android.content.ClipboardManager
// ui-text AnnotatedString.spanStylesOrNull
internal val androidx.compose.ui.text.AnnotatedString.j: List<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.SpanStyle>>? get() = spanStylesOrNull
// ui-text AnnotatedString.Range item / start / end
internal val androidx.compose.ui.text.AnnotatedString.Range<*>.a: Any? get() = item
internal val androidx.compose.ui.text.AnnotatedString.Range<*>.b: Int get() = start
internal val androidx.compose.ui.text.AnnotatedString.Range<*>.c: Int get() = end
// ui-text SpanStyle fields, colours as packed Longs (as d2's Color members take them)
internal val androidx.compose.ui.text.SpanStyle.a: androidx.compose.ui.text.style.TextForegroundStyle get() = textForegroundStyle
internal fun androidx.compose.ui.text.style.TextForegroundStyle.a(): Long = color.value.toLong() // ui-text TextForegroundStyle.color
internal val androidx.compose.ui.text.SpanStyle.b: androidx.compose.ui.unit.TextUnit get() = fontSize
internal val androidx.compose.ui.text.SpanStyle.c: androidx.compose.ui.text.font.FontWeight? get() = fontWeight
internal val androidx.compose.ui.text.SpanStyle.d: androidx.compose.ui.text.font.FontStyle? get() = fontStyle
internal val androidx.compose.ui.text.SpanStyle.e: androidx.compose.ui.text.font.FontSynthesis? get() = fontSynthesis
internal val androidx.compose.ui.text.SpanStyle.g: String? get() = fontFeatureSettings
internal val androidx.compose.ui.text.SpanStyle.h: androidx.compose.ui.unit.TextUnit get() = letterSpacing
internal val androidx.compose.ui.text.SpanStyle.i: androidx.compose.ui.text.style.BaselineShift? get() = baselineShift
internal val androidx.compose.ui.text.SpanStyle.j: androidx.compose.ui.text.style.TextGeometricTransform? get() = textGeometricTransform
internal val androidx.compose.ui.text.SpanStyle.l: Long get() = background.value.toLong()
internal val androidx.compose.ui.text.SpanStyle.m: androidx.compose.ui.text.style.TextDecoration? get() = textDecoration
internal val androidx.compose.ui.text.SpanStyle.n: androidx.compose.ui.graphics.Shadow? get() = shadow
internal val androidx.compose.ui.text.font.FontWeight.h: Int get() = weight // ui-text FontWeight.weight
internal val androidx.compose.ui.text.font.FontStyle.a: Int get() = value // ui-text FontStyle.value
internal val androidx.compose.ui.text.font.FontSynthesis.a: Int get() = value // ui-text FontSynthesis.value
internal val androidx.compose.ui.text.style.BaselineShift.a: Float get() = multiplier // ui-text BaselineShift.multiplier
internal val androidx.compose.ui.text.style.TextGeometricTransform.a: Float get() = scaleX // ui-text TextGeometricTransform.scaleX
internal val androidx.compose.ui.text.style.TextGeometricTransform.b: Float get() = skewX // ui-text TextGeometricTransform.skewX
internal val androidx.compose.ui.text.style.TextDecoration.a: Int get() = mask // ui-text TextDecoration.mask
internal val androidx.compose.ui.graphics.Shadow.a: Long get() = color.value.toLong() // ui-graphics Shadow.color
// ui-graphics Shadow.offset as Offset's packed Long (x in the high 32 bits, y in the low 32 bits)
internal val androidx.compose.ui.graphics.Shadow.b: Long
    get() = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
internal val androidx.compose.ui.graphics.Shadow.c: Float get() = blurRadius // ui-graphics Shadow.blurRadius
// ui-unit TextUnit.Unspecified and TextUnit.equals-impl0
internal val androidx.compose.ui.unit.TextUnit.Companion.c: androidx.compose.ui.unit.TextUnit get() = androidx.compose.ui.unit.TextUnit.Unspecified
internal fun androidx.compose.ui.unit.TextUnit.Companion.a(a: androidx.compose.ui.unit.TextUnit, b: androidx.compose.ui.unit.TextUnit): Boolean = a == b

// foundation gestures DragGestureDetectorKt, the members the restored selection gestures call (javap, foundation 1.7.6):
// h = pointerSlop(viewConfiguration, pointerType). Its e = drag(pointerId, onDrag) and c = awaitLongPressOrCancellation(pointerId)
// can't be handed on from here: AwaitPointerEventScope restricts suspension to its own extensions.
internal object h0_2 {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun h(viewConfiguration: androidx.compose.ui.platform.ViewConfiguration, pointerType: androidx.compose.ui.input.pointer.PointerType): Float =
        viewConfiguration.pointerSlop(pointerType)
    // DragGestureDetectorKt.mouseSlop (private static, javap; its first field): R8's class-init read before an
    // inlined detectVerticalDragGestures, value unused
    val a: Float get() = Class.forName("androidx.compose.foundation.gestures.DragGestureDetectorKt")
        .getDeclaredField("mouseSlop").apply { isAccessible = true }.getFloat(null)
}
internal typealias t_2 = androidx.compose.foundation.gestures.DragEvent.DragStopped // foundation DragEvent.DragStopped(velocity) (DragGestureNode's channel, drag end)
internal typealias r_2 = androidx.compose.foundation.gestures.DragEvent.DragDelta // foundation DragEvent.DragDelta (a = delta, the packed Offset)
internal typealias q0_2 = androidx.compose.foundation.gestures.DragGestureNode // foundation DragGestureNode (n = its DragEvent channel)
internal typealias n_2 = androidx.compose.foundation.gestures.DefaultFlingBehavior // foundation DefaultFlingBehavior(flingDecay) (ScrollableDefaults.flingBehavior's remembered value)
internal typealias a_2 = androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue // foundation BringIntoViewRequestPriorityQueue (a = requests; enqueue's invokeOnCancellation removes the request)
internal typealias w1_2 = androidx.compose.foundation.gestures.ScrollableContainerNode // foundation ScrollableContainerNode (h = enabled; hasScrollableContainer's traversal)
internal typealias v0_2 = androidx.compose.foundation.gestures.DraggableNode // foundation DraggableNode (x = reverseDirection, t = orientation; drag's forEachDelta reverses and picks the axis)

// foundation ScrollingLogic$nestedScrollScope$1 (ScrollingLogic's NestedScrollScope object; an anonymous class Kotlin can't
// name, so named by its interface): a = this$0, the ScrollingLogic (ContentInViewNode.launchAnimation's beforeFrame, DispatchLambda kind 2)
internal typealias n2_2 = androidx.compose.foundation.gestures.NestedScrollScope // foundation ScrollingLogic's NestedScrollScope
internal val n2_2.a: androidx.compose.foundation.gestures.ScrollingLogic
    get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as androidx.compose.foundation.gestures.ScrollingLogic
// foundation ScrollableNode (private class; named by its public superclass DragGestureNode): z = contentInViewNode, the only
// foundation class holding a ContentInViewNode (javap); LambdaDispatcher kind 5 is its FocusedBoundsObserver callback
// (ContentInViewNode.onFocusBoundsChanged: focusedChild, isMaxVisible, trackingFocusedChild, launchAnimation)
internal typealias i2_2 = androidx.compose.foundation.gestures.DragGestureNode // foundation ScrollableNode
internal val i2_2.z: j_2
    get() = javaClass.getDeclaredField("contentInViewNode").apply { isAccessible = true }.get(this) as j_2
// foundation DefaultDraggableState(onDelta) (private class; named by its public interface DraggableState): a = onDelta
// (LambdaDispatcher kind 5: dispatchRawDelta's three DraggableStates, beside SliderState g1.h9_2 and AnchoredDraggableState h1.n_2)
internal typealias l_2 = androidx.compose.foundation.gestures.DraggableState // foundation DefaultDraggableState
@Suppress("UNCHECKED_CAST")
internal val l_2.a: (Float) -> Unit
    get() = javaClass.getDeclaredField("onDelta").apply { isAccessible = true }.get(this) as (Float) -> Unit
