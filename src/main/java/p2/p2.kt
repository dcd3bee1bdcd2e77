// Short package p2 = androidx.compose.ui.input.pointer (R8-shortened names; p2.u_2 is PointerInputChange).
package p2

typealias n0_2 = androidx.compose.ui.input.pointer.PointerInputScope // ui PointerInputScope

fun n0_2.a(): Float = density // ui Density.getDensity (PointerInputScope is a Density)
