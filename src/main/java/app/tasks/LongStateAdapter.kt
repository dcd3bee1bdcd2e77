/*
 * Adapts a ColorReference into a LongSource: millis reads the reference's current ColorUtils
 * value, and equality and hashing depend only on the wrapped delegate.
 */
package app.tasks

import d2.ColorUtils
import d2.LongSource
import kotlin.jvm.internal.FunctionAdapter

class LongStateAdapter(
    val delegate: ColorReference,
) : LongSource, FunctionAdapter {
    override val millis: Long
        get() = (delegate.get() as ColorUtils).value

    override fun equals(other: Any?): Boolean =
        other is LongSource && other is FunctionAdapter && delegate == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = delegate

    override fun hashCode(): Int = delegate.hashCode()
}
