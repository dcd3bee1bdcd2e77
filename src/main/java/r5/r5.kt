package r5

// Short names of glance's androidx.glance.unit (glance 1.1.1).

import androidx.glance.unit.Dimension

typealias g_2 = Dimension // glance unit Dimension
typealias c_2 = Dimension.Dp // glance unit Dimension.Dp
typealias d_2 = Dimension.Expand // glance unit Dimension.Expand
typealias e_2 = Dimension.Fill // glance unit Dimension.Fill
typealias f_2 = Dimension.Wrap // glance unit Dimension.Wrap

// glance unit Dimension.Expand.INSTANCE
val Dimension.Expand.a: Dimension.Expand get() = this

// glance unit Dimension.Fill.INSTANCE
val Dimension.Fill.a: Dimension.Fill get() = this

// glance unit Dimension.Wrap.INSTANCE
val Dimension.Wrap.a: Dimension.Wrap get() = this

// glance unit FixedColorProvider(color) (what ColorProvider(color) builds)
fun h_2(color: androidx.compose.ui.graphics.Color): androidx.glance.unit.ColorProvider =
    androidx.glance.unit.ColorProvider(color)
