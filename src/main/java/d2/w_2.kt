// Java face of the short name w_2 (ui-graphics Color): Java call sites call Color's static members by their
// short JVM names on a class d2.w_2 (constants as b(), d(), e(), g(), h()). In Kotlin, d2.w_2 is the typealias
// of Color (d2.kt); the Kotlin names here are long so that they never meet the short extension names.
@file:JvmName("w_2")
package d2

import androidx.compose.ui.graphics.Color

@get:JvmName("b") val javaColorBlack: Long get() = Color.Black.value.toLong() // ui-graphics Color.Black
@get:JvmName("d") val javaColorWhite: Long get() = Color.White.value.toLong() // ui-graphics Color.White
@get:JvmName("e") val javaColorRed: Long get() = Color.Red.value.toLong() // ui-graphics Color.Red
@get:JvmName("g") val javaColorTransparent: Long get() = Color.Transparent.value.toLong() // ui-graphics Color.Transparent
@get:JvmName("h") val javaColorUnspecified: Long get() = Color.Unspecified.value.toLong() // ui-graphics Color.Unspecified

@JvmName("c") fun javaColorCopyAlpha(color: Long, alpha: Float): Long =
    Color(color.toULong()).copy(alpha = alpha).value.toLong() // ui-graphics Color.copy(alpha)
@JvmName("d") fun javaColorEquals(a: Long, b: Long): Boolean = a == b // ui-graphics Color.equals-impl0
@JvmName("e") fun javaColorAlpha(color: Long): Float = Color(color.toULong()).alpha // ui-graphics Color.alpha
@JvmName("j") fun javaColorToString(color: Long): String = Color(color.toULong()).toString() // ui-graphics Color.toString-impl
