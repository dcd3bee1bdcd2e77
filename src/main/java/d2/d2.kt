// Short names of androidx.compose.ui.graphics (package d2) joined to the real library classes.
// Colors travel as their packed Long value (Color.value) in the restored code, as in the compiled form.
package d2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.luminance

typealias w_2 = androidx.compose.ui.graphics.Color // ui-graphics Color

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
fun Color.Companion.c(color: Color, alpha: Float): Color = color.copy(alpha = alpha) // the same, on a Color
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

typealias j_2 = androidx.compose.ui.graphics.Path // ui-graphics Path

// ui-graphics Outline.Generic.path / Outline.Rectangle.rect / Outline.Rounded.roundRect (field e)
val androidx.compose.ui.graphics.Outline.Generic.e: androidx.compose.ui.graphics.Path get() = path
val androidx.compose.ui.graphics.Outline.Rectangle.e: androidx.compose.ui.geometry.Rect get() = rect
val androidx.compose.ui.graphics.Outline.Rounded.e: androidx.compose.ui.geometry.RoundRect get() = roundRect

// ui-graphics Path members as static calls (path, argument), other parameters at their defaults
fun androidx.compose.ui.graphics.Path.Companion.a(path: androidx.compose.ui.graphics.Path, other: androidx.compose.ui.graphics.Path) =
    path.addPath(other) // ui-graphics Path.addPath
fun androidx.compose.ui.graphics.Path.Companion.b(path: androidx.compose.ui.graphics.Path, rect: androidx.compose.ui.geometry.Rect) =
    path.addRect(rect) // ui-graphics Path.addRect
fun androidx.compose.ui.graphics.Path.Companion.c(path: androidx.compose.ui.graphics.Path, roundRect: androidx.compose.ui.geometry.RoundRect) =
    path.addRoundRect(roundRect) // ui-graphics Path.addRoundRect

// ui-graphics ColorFilter.tint(color, blendMode) with BlendMode as its Int value (5 = SrcIn)
fun p_2(color: Long, blendMode: Int): androidx.compose.ui.graphics.ColorFilter {
    require(blendMode == 5) { "ColorFilter: only BlendMode.SrcIn (5) is supported here" }
    return androidx.compose.ui.graphics.ColorFilter.tint(Color(color.toULong()), androidx.compose.ui.graphics.BlendMode.SrcIn)
}

// ui-graphics Brush.Companion (static holder)
object n0_2 {
    // ui-graphics Brush.radialGradient(colors, center, radius, tileMode) with its default mask; center travels as
    // its packed Offset value; the restored calls leave center (bit 1), radius (bit 2) and tileMode (bit 3) at
    // their defaults
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(colors: List<*>, center: Long, radius: Float, mask: Int): androidx.compose.ui.graphics.Brush {
        require(mask and 0xE == 0xE) { "radialGradient: only the default center, radius and tileMode are supported here" }
        return androidx.compose.ui.graphics.Brush.radialGradient(colors as List<Color>)
    }
    // ui-graphics Color.White as a packed Color value (R8 put Color.Companion's getter on the same short class); the
    // restored code reads it as d2.n0_2.b() for white labels on filled buttons
    @JvmStatic fun b(): Long = androidx.compose.ui.graphics.Color.White.value.toLong()
}

// ui-graphics AndroidPath(internalPath): a Path around an android.graphics.Path
fun j_2(internalPath: android.graphics.Path): androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.AndroidPath(internalPath)

/** ui-graphics GraphicsLayerScope.alpha (setter) */
fun androidx.compose.ui.graphics.GraphicsLayerScope.b(alpha: Float) { this.alpha = alpha }
/** ui-graphics GraphicsLayerScope.scaleX (setter) */
fun androidx.compose.ui.graphics.GraphicsLayerScope.j(scaleX: Float) { this.scaleX = scaleX }
/** ui-graphics GraphicsLayerScope.scaleY (setter) */
fun androidx.compose.ui.graphics.GraphicsLayerScope.m(scaleY: Float) { this.scaleY = scaleY }

// q_2 (BlockGraphicsLayerModifier, internal to ui-graphics) is in d2/q_2.kt, which may name internals.

/** ui-graphics TransformOrigin.unbox-impl (field a): the packed value, pivot fractions x (high bits) and y (low bits) */
val androidx.compose.ui.graphics.TransformOrigin.a: Long
    get() = (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)
/** ui-graphics GraphicsLayerScope.setTransformOrigin-__ExYCQ (setter, on the packed value) */
fun androidx.compose.ui.graphics.GraphicsLayerScope.w(transformOrigin: Long) {
    this.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(
        Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt()))
}

/** ui-graphics TransformOrigin.Companion.Center (static field b), as its packed value */
val androidx.compose.ui.graphics.TransformOrigin.Companion.b: Long get() = androidx.compose.ui.graphics.TransformOrigin.Center.a
