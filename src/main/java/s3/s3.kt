// Short names of androidx.compose.ui.unit (package s3) joined to the real library classes.
// Dp travels as its Float value in the restored code, as in the compiled form.
package s3

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

// ui-unit Dp.value (field h)
val Dp.h: Float get() = value

// ui-unit Dp.equals-impl0 on Float values
fun Dp.Companion.a(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

// ui-unit Density.density
fun Density.a(): Float = density

// ui-unit Density.toPx-0680j_4 (Dp as its Float value): the barrio card border's radius, stroke and dashes (CardBorderDrawer)
fun Density.T(dp: Float): Float = Dp(dp).toPx()

// ui-unit ConstraintsKt (file facade): b_2.i = offset(constraints, horizontal, vertical), on the packed Long the Java caller holds
object b_2 {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun i(constraints: Long, horizontal: Int, vertical: Int): Long =
        androidx.compose.ui.unit.Constraints(constraints).offset(horizontal, vertical).value // ui-unit ConstraintsKt.offset
}

