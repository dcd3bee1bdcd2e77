package app.dispatch

/**
 * One one-argument callback shared by several handlers, picked by kind (R8 merged it with foundation's draw lambdas that
 * ActionDispatcher3, out, builds as kinds 0 and 1). Only kind 16 is written: the home card drag's onDragStart
 * (HomePointerInputHandler), which starts the new drag's velocity and its running total from zero.
 */
class z_2(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Unit {
    override operator fun invoke(position: Any?) {
        when (kind) {
            16 -> {
                val tracker = first as androidx.compose.ui.input.pointer.util.VelocityTracker
                val dragTotal = second as kotlin.jvm.internal.Ref.FloatRef
                // HomeLambda adds every move to the total and DragEndAction judges the gesture by it, so each drag counts anew.
                tracker.resetTracking()
                dragTotal.element = 0f
            }
            else -> throw UnsupportedOperationException("app.dispatch.z_2 kind $kind is not restored")
        }
    }
}
