// Short names of androidx.compose.foundation.shape used by the restored code.
@file:Suppress("unused")

package o0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** foundation RoundedCornerShapeKt */
object e_2 {
    /** foundation RoundedCornerShape(size: Dp) */
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
    /** foundation RoundedCornerShape(size: Dp), the size written as an Int (Int.dp) */
    @JvmStatic fun b(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
    /** foundation RoundedCornerShape(topStart: Dp, topEnd: Dp) (bottom corners at their default 0.dp) */
    @JvmStatic fun d(topStart: Float, topEnd: Float): RoundedCornerShape =
        RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp)
}
