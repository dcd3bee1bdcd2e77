/*
 * Bundles six unrelated one-argument callbacks into one class and picks one by kind each time it
 * is invoked. The values captured at construction are amount, first and second, and each branch
 * casts them together with p1. Kind 0 advances an animation by one frame and reports the change in
 * value to onDelta. Kind 1 launches a drag coroutine, kind 2 slides or shakes a layer, and kind 3
 * places an item at an animated x. Kind 4 drives a scroll from an animation and cancels the run
 * when it stalls, and any other kind draws a rotated path over the content. Only kind 0 changes
 * state that outlives the call, and it keeps that state in the AnimationState it was given; every
 * branch returns Unit.
 */
package app.renvonex.nav

import animation.AnimationRun
import animation.FloatAnimatable
import animation.Velocity
import canvas.CanvasRestore
import com.renvonex.app.ui.screens.home.HomeEnumSwitchMaps
import com.renvonex.app.ui.screens.home.SlideStyle
import coroutines.CoroutineBuilders
import coroutines.CoroutineScope
import drawing.DrawingScope
import graphics.LayerScope
import graphics.PathStyle
import graphics.ShapePath
import material.ResultHolder
import node.NodeDrawingScope
import placement.PlaceScope
import placement.PlaceableItem
import scrolling.DragScrollScope
import transform.DrawTransform
import kotlin.math.roundToLong
import kotlin.math.sin

/**
 * The type of first and second depends on kind, so a value of the wrong type fails with
 * ClassCastException on the first invoke.
 */
class DispatchLambda1(
    @JvmField val amount: Float, @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the kind 0 frame callback, with the animation state in first and onDelta in second.
     */
    constructor(animation: AnimationState, amount: Float, onDelta: Function1<Any?, Any?>) :
        this(amount, animation, onDelta, 0)

    constructor(first: Any?, second: Any?, amount: Float, kind: Int) : this(amount, first, second, kind)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val animation = first as AnimationState
                val onDelta = second as Function1<Float, Any?>
                val frameNanos = p1 as Long
                // The first frame only records its time, so its elapsed time below is zero rather
                // than measured from Long.MIN_VALUE.
                if (animation.lastFrameNanos == Long.MIN_VALUE) animation.lastFrameNanos = frameNanos

                val pointerCount = animation.value
                val composition = Velocity(pointerCount)
                val rem = amount
                val centroid = AnimationState.END_VECTOR

                // This is the play time for the frame. With amount 0 the spec's full duration is
                // used, which jumps straight to the end. Otherwise the elapsed nanoseconds are
                // divided by amount and rounded, so 16_000_000 ns elapsed with amount 2 gives
                // 8_000_000.
                val velocity = if (rem == 0f) animation.spec.durationNanos(
                    Velocity(pointerCount), centroid, animation.velocityVector
                ) else ((frameNanos - animation.lastFrameNanos) / rem).roundToLong()

                // Each frame starts the spec again from the current value and velocity, so the
                // value is sampled at the time since the previous frame only.
                val startActivityForResult =
                    (animation.spec.valueAtNanos(velocity, composition, centroid, animation.velocityVector) as Velocity).value
                val window = animation.spec
                val roots = animation.velocityVector
                animation.velocityVector = window.velocityAtNanos(velocity, composition, centroid, roots) as Velocity
                // The frame time is stored only after sampling, because the elapsed time above is
                // measured from the previous stored time.
                animation.lastFrameNanos = frameNanos
                // onDelta gets the old value minus the new value, so moving from 10 to 7 passes 3.
                val isEmpty = animation.value - startActivityForResult
                animation.value = startActivityForResult
                onDelta.invoke(isEmpty)
            }

            1 -> {
                val scope = first as CoroutineScope
                val animatable = second as FloatAnimatable
                val floatValue = p1 as Float
                // The handler takes the animatable, the incoming float and amount, and invoke
                // returns without waiting for it.
                CoroutineBuilders.launch(scope, null, null, DragHandler(animatable, floatValue, amount, null, 1), 3)
            }

            2 -> {
                val animatable = first as FloatAnimatable
                val style = second as SlideStyle?
                val layer = p1 as LayerScope
                val androidx2 = (animatable.currentValue() as Number).toFloat()
                // A null style leaves the layer unchanged, and a style whose mapped case is
                // neither 1 nor 2 throws.
                when (style) {
                    null -> Unit
                    else -> when (HomeEnumSwitchMaps.SWITCH_MAP[style.ordinal]) {
                        // The offset grows linearly with the animatable's current value: 0.5 with
                        // amount 1 gives 130.
                        1 -> layer.setSlideOffset(androidx2 * 260f * amount)
                        2 -> {
                            // sin(progress·π) is 0 at 0 and 1 and peaks at 0.5, so the shake and
                            // tilt rise and fall back. At 0.5 with amount 1 the shake is -16 and
                            // the tilt is 8.
                            val click = sin(androidx2 * Math.PI).toFloat()
                            layer.setShakeOffset(-click * 16f * amount)
                            layer.setTilt(click * 8f)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            3 -> {
                val placeable = first as PlaceableItem
                val holder = second as ResultHolder
                val scope = p1 as PlaceScope
                // A running offset animation gives x; without one, amount is used as a fixed x.
                val width =
                    holder.offsetAnimation?.let { (it.currentValue() as Number).toFloat() } ?: amount
                // x is truncated toward zero, so 12.9 places at 12, and y is always 0.
                PlaceScope.placeRelative(scope, placeable, width.toInt(), 0)
            }

            4 -> {
                val consumed = first as kotlin.jvm.internal.w_2
                val scrollScope: ScrollConsumer = second as DragScrollScope
                val animationRun = p1 as AnimationRun

                val rem = amount
                // The animation value is clamped to amount on amount's side. Amount 100 with value
                // 120 gives 100, amount -100 with value -120 gives -100, and amount 0 always gives
                // 0.
                val centroid = when {
                    rem > 0f -> (animationRun.valueState.value as Number).toFloat().let { if (it > rem) rem else it }
                    rem < 0f -> (animationRun.valueState.value as Number).toFloat().let { if (it < rem) rem else it }
                    else -> 0f
                }

                // consumed.h accumulates what earlier frames offered, so only the new part is
                // offered here.
                val useWeightSum = centroid - consumed.h

                // The run is cancelled when the scroll takes less than offered or when the value
                // was clamped. For example, amount 100, value 120 and h 80 offer 20, and the clamp
                // alone cancels.
                if (useWeightSum != scrollScope.consume(useWeightSum) ||
                    centroid != (animationRun.valueState.value as Number).toFloat()
                ) {
                    animationRun.cancel()
                }
                // h grows by the full delta even when the scroll consumed less.
                consumed.h += useWeightSum
            }

            else -> {
                val rem = amount
                val path = first as ShapePath
                val style = second as PathStyle
                val p2 = (p1 as DrawingScope) as NodeDrawingScope
                p2.drawContent()
                val horizontalScrollRange = p2.canvasScope
                val maxPointers = horizontalScrollRange.drawContext
                val canvasSize = maxPointers.getSize()
                // The canvas is saved before transforming, and the finally block restores it with
                // the recorded size even if drawing throws, so later drawing is not shifted or
                // rotated.
                maxPointers.getCanvas().save()
                try {
                    val position = maxPointers.transform as DrawTransform
                    // The canvas shifts by amount along x and then rotates 45 degrees, and the
                    // path is drawn in that turned frame on top of the content.
                    position.translate(rem, 0.0f)
                    position.rotate(
                        0L,
                        45.0f
                    )

                    horizontalScrollRange.drawPath(path, style)
                } finally {
                    CanvasRestore.restore(maxPointers, canvasSize)
                }
            }
        }
        return Unit
    }
}
