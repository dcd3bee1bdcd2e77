// Short names of androidx.compose.ui.graphics (package d2) joined to the real library classes (GUIDE rules 1-5).
// Colors travel as their packed Long value (Color.value) in the restored code, as in the compiled form.
package d2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.luminance

typealias w_2 = androidx.compose.ui.graphics.Color // ui-graphics Color
typealias p0_2 = androidx.compose.ui.graphics.Shape // ui-graphics Shape
typealias w0_2 = androidx.compose.ui.graphics.SolidColor // ui-graphics SolidColor

// ui-graphics Color.box-impl: a Color from its packed value
fun w_2(value: Long): Color = Color(value.toULong())

// ui-graphics Color.value (field a): the packed value
val Color.a: Long get() = value.toLong()

// ui-graphics Color.Companion constants (static fields of Color)
val Color.Companion.b: Long get() = Color.Black.value.toLong() // ui-graphics Color.Black
val Color.Companion.d: Long get() = Color.White.value.toLong() // ui-graphics Color.White
val Color.Companion.e: Long get() = Color.Red.value.toLong() // ui-graphics Color.Red
val Color.Companion.g: Long get() = Color.Transparent.value.toLong() // ui-graphics Color.Transparent
val Color.Companion.h: Long get() = Color.Unspecified.value.toLong() // ui-graphics Color.Unspecified

// ui-graphics Color static members on packed values
fun Color.Companion.c(color: Long, alpha: Float): Long =
    Color(color.toULong()).copy(alpha = alpha).value.toLong() // ui-graphics Color.copy(alpha)
fun Color.Companion.d(a: Long, b: Long): Boolean = a == b // ui-graphics Color.equals-impl0
fun Color.Companion.e(color: Long): Float = Color(color.toULong()).alpha // ui-graphics Color.alpha
fun Color.Companion.j(color: Long): String = Color(color.toULong()).toString() // ui-graphics Color.toString-impl

// ui-graphics SolidColor(Color) from a packed color
fun w0_2(value: Long): SolidColor = SolidColor(Color(value.toULong()))

// ui-graphics SolidColor.value (field a) as packed value
val SolidColor.a: Long get() = value.value.toLong()

// ui-graphics ColorKt / RectangleShapeKt (file facades)
object q0_2 {
    @JvmField val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape // ui-graphics RectangleShape
    @JvmStatic fun d(color: Long): Long = Color(color).value.toLong() // ui-graphics ColorKt.Color(Long)
    @JvmStatic fun f(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value.toLong() // ui-graphics ColorKt.Color(Int, Int, Int)
    @JvmStatic fun r(color: Long): Float = Color(color.toULong()).luminance() // ui-graphics ColorKt.luminance
}
