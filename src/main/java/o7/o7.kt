// Short names of package o7 (foundation's merged lambdas) used by the restored code.
package o7

/**
 * foundation's text-field scroll delta (TextFieldScroll.kt, the lambda given to rememberScrollableState), kind 2 of
 * the merged class: moves the offset of [position] by the delta, kept within 0..maximum, and answers the delta applied.
 */
class s_2(private val position: p0.k1_2, private val kind: Int) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val offset = position.a.floatValue
        val max = position.b.floatValue
        val newOffset = offset + delta
        val consumed = when {
            newOffset > max -> max - offset
            newOffset < 0f -> -offset
            else -> delta
        }
        position.a.floatValue = offset + consumed
        return consumed
    }
}
