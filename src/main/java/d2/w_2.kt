// Java face of the short name w_2 (ui-graphics Color): Java call sites call Color's static members by their
// short names on a class d2.w_2. Hidden from Kotlin, where d2.w_2 is the typealias of Color (d2.kt).
@file:JvmName("w_2")
@file:Suppress("DEPRECATION_ERROR")
package d2

import androidx.compose.ui.graphics.Color

@Deprecated("Java call sites only", level = DeprecationLevel.HIDDEN)
@JvmField val b: Long = Color.Black.value.toLong() // ui-graphics Color.Black

@Deprecated("Java call sites only", level = DeprecationLevel.HIDDEN)
@JvmField val d: Long = Color.White.value.toLong() // ui-graphics Color.White

@Deprecated("Java call sites only", level = DeprecationLevel.HIDDEN)
@JvmField val e: Long = Color.Red.value.toLong() // ui-graphics Color.Red

@Deprecated("Java call sites only", level = DeprecationLevel.HIDDEN)
@JvmField val g: Long = Color.Transparent.value.toLong() // ui-graphics Color.Transparent

@Deprecated("Java call sites only", level = DeprecationLevel.HIDDEN)
@JvmField val h: Long = Color.Unspecified.value.toLong() // ui-graphics Color.Unspecified

@Deprecated("Java call sites only", level = DeprecationLevel.HIDDEN)
fun c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong() // ui-graphics Color.copy(alpha)

@Deprecated("Java call sites only", level = DeprecationLevel.HIDDEN)
fun d(a: Long, b: Long): Boolean = a == b // ui-graphics Color.equals-impl0

@Deprecated("Java call sites only", level = DeprecationLevel.HIDDEN)
fun e(color: Long): Float = Color(color.toULong()).alpha // ui-graphics Color.alpha

@Deprecated("Java call sites only", level = DeprecationLevel.HIDDEN)
fun j(color: Long): String = Color(color.toULong()).toString() // ui-graphics Color.toString-impl
