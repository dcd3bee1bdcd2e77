// Short names of androidx.compose.ui.graphics.drawscope (package f2) joined to the real library classes (GUIDE rules 1-5).
package f2

import androidx.compose.ui.graphics.drawscope.Stroke

typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawScope // ui-graphics DrawScope
typealias c_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope // ui-graphics ContentDrawScope
typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope // ui-graphics CanvasDrawScope
typealias f_2 = androidx.compose.ui.graphics.drawscope.DrawStyle // ui-graphics DrawStyle
typealias i_2 = androidx.compose.ui.graphics.drawscope.Stroke // ui-graphics Stroke

// ui-graphics Stroke(width, miter, cap, join, pathEffect) with its default mask; the restored calls give the width
// and leave miter (bit 1), cap (bit 2), join (bit 3) and pathEffect (bit 4) at their defaults
fun i_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int): Stroke {
    require(mask and 0x1E == 0x1E) { "Stroke: only the default miter, cap, join and pathEffect are supported here" }
    return Stroke(width = if (mask and 1 != 0) 0.0f else width)
}

// ui-graphics Fill (static field a = INSTANCE)
object h_2 {
    @JvmField val a: androidx.compose.ui.graphics.drawscope.DrawStyle = androidx.compose.ui.graphics.drawscope.Fill // ui-graphics Fill
}
