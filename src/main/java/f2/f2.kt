// Short names of androidx.compose.ui.graphics.drawscope (package f2) joined to the real library members.
package f2

import androidx.compose.ui.graphics.drawscope.Stroke

// ui-graphics Stroke(width, miter, cap, join, pathEffect) with its default mask; the restored calls give the width
// and leave miter (bit 1), cap (bit 2), join (bit 3) at their defaults; pathEffect (bit 4) is given by the barrio's
// dashed card border (CardBorderDrawer, mask 14)
fun i_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int): Stroke {
    require(mask and 0x0E == 0x0E) { "Stroke: only the default miter, cap and join are supported here" }
    return Stroke(
        width = if (mask and 1 != 0) 0.0f else width,
        pathEffect = if (mask and 0x10 != 0) null else pathEffect as androidx.compose.ui.graphics.PathEffect?,
    )
}

// ui-graphics DrawScope.getSize-NH-jbRc: the drawing area's Size as its packed value (width in the high 32 bits)
fun androidx.compose.ui.graphics.drawscope.DrawScope.c(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

// DrawScope members as the restored calls pass them: static on DrawScope, values of Color/Offset/Size/CornerRadius
// as packed Longs, then the default mask of the member's own parameter list. Parameters whose mask bit is set are
// left out of the call, so the library's own defaults apply.
private fun offsetOf(packed: Long) =
    androidx.compose.ui.geometry.Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
private fun sizeOf(packed: Long) =
    androidx.compose.ui.geometry.Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
private fun cornerRadiusOf(packed: Long) =
    androidx.compose.ui.geometry.CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
private fun colorOf(packed: Long) = androidx.compose.ui.graphics.Color(packed.toULong())
private fun set(mask: Int, bit: Int) = mask and (1 shl bit) != 0

// ui-graphics DrawScope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode)
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.u0(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int,
) {
    require(mask and 0x70 == 0x70) { "drawRect: style, colorFilter and blendMode must be left at their defaults here" }
    val a = if (set(mask, 3)) 1.0f else alpha
    when {
        set(mask, 1) && set(mask, 2) -> scope.drawRect(colorOf(color), alpha = a)
        set(mask, 1) -> scope.drawRect(colorOf(color), size = sizeOf(size), alpha = a)
        set(mask, 2) -> scope.drawRect(colorOf(color), topLeft = offsetOf(topLeft), alpha = a)
        else -> scope.drawRect(colorOf(color), offsetOf(topLeft), sizeOf(size), a)
    }
}

// ui-graphics DrawScope.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode)
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.d0(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, radius: Float, center: Long, unused: Any?, mask: Int,
) {
    require(mask and 0x78 == 0x78) { "drawCircle: alpha, style, colorFilter and blendMode must be left at their defaults here" }
    when {
        set(mask, 1) && set(mask, 2) -> scope.drawCircle(colorOf(color))
        set(mask, 1) -> scope.drawCircle(colorOf(color), center = offsetOf(center))
        set(mask, 2) -> scope.drawCircle(colorOf(color), radius = radius)
        else -> scope.drawCircle(colorOf(color), radius, offsetOf(center))
    }
}

// ui-graphics DrawScope.drawPath(path, brush, alpha, style, colorFilter, blendMode)
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.a0(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path,
    brush: androidx.compose.ui.graphics.Brush, alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int,
) {
    require(mask and 0x30 == 0x30) { "drawPath: colorFilter and blendMode must be left at their defaults here" }
    val a = if (set(mask, 2)) 1.0f else alpha
    if (set(mask, 3)) scope.drawPath(path, brush, a) else scope.drawPath(path, brush, a, style!!)
}

// ui-graphics DrawScope.drawPath(path, color, alpha, style, colorFilter, blendMode)
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.z(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path,
    color: Long, alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int,
) {
    require(mask and 0x30 == 0x30) { "drawPath: colorFilter and blendMode must be left at their defaults here" }
    val a = if (set(mask, 2)) 1.0f else alpha
    if (set(mask, 3)) scope.drawPath(path, colorOf(color), a) else scope.drawPath(path, colorOf(color), a, style!!)
}

// ui-graphics DrawScope.drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.n0(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float,
    cap: Int, pathEffect: androidx.compose.ui.graphics.PathEffect?, mask: Int,
) {
    require(mask and 0x1F0 == 0x1F0) { "drawLine: cap, pathEffect, alpha, colorFilter and blendMode must be left at their defaults here" }
    if (set(mask, 3)) scope.drawLine(colorOf(color), offsetOf(start), offsetOf(end))
    else scope.drawLine(colorOf(color), offsetOf(start), offsetOf(end), strokeWidth)
}

// ui-graphics DrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode)
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.u(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long,
    style: androidx.compose.ui.graphics.drawscope.DrawStyle?, mask: Int,
) {
    require(mask and 0xE0 == 0xE0) { "drawRoundRect: alpha, colorFilter and blendMode must be left at their defaults here" }
    val c = colorOf(color)
    val cr = if (set(mask, 3)) androidx.compose.ui.geometry.CornerRadius.Zero else cornerRadiusOf(cornerRadius)
    val st = if (set(mask, 4)) androidx.compose.ui.graphics.drawscope.Fill else style!!
    when {
        set(mask, 1) && set(mask, 2) -> scope.drawRoundRect(c, cornerRadius = cr, style = st)
        set(mask, 1) -> scope.drawRoundRect(c, size = sizeOf(size), cornerRadius = cr, style = st)
        set(mask, 2) -> scope.drawRoundRect(c, topLeft = offsetOf(topLeft), cornerRadius = cr, style = st)
        else -> scope.drawRoundRect(c, offsetOf(topLeft), sizeOf(size), cr, st)
    }
}
