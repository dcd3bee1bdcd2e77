/*
 * Serves as the slop callback that FlingSuspendLambda passes to the slop wait; it holds the
 * over-slop amount for the caller to read once the wait returns.
 */
package app.renvonex.nav

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/**
 * Consumes the change and stores the reported value in [wrapper].
 */
class FloatRefSetter(
    val wrapper: Ref.FloatRef,
    val handler: Int
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(scrollContext: PointerInputChange, value: Float) {
        // Both branches act the same, so the handler value 0 or 1 makes no difference.
        when (handler) {
            0 -> {
                scrollContext.consume()
                wrapper.element = value
            }

            else -> {
                scrollContext.consume()
                wrapper.element = value
            }
        }
    }
}
