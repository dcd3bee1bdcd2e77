/*
 * Draws decorations for the chat screen and sets one semantics entry, all in the single color that
 * the instance holds. The caseId passed at construction decides how invoke casts its argument: as
 * a DrawScope, a CacheDrawScope or a SemanticsPropertyReceiver. A caller that passes any other
 * receiver makes the cast throw. Each position and size is packed into one Long, with the first
 * float in the high 32 bits and the second float in the low 32 bits, the same layout Compose uses
 * for Offset and Size.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.graphics.drawscope.DrawScope

import f2.u
import f2.u0
import f2.c
import s3.T
import androidx.compose.ui.draw.CacheDrawScope
import a2.c
import a2.h
import d3.g


/**
 * Draw and semantics callbacks of the chat screen that all share one color.
 */
class ChatDrawLambda(
    color: Long,
    caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * Picks the branch of invoke. Ids 0 to 3 are drawing cases, and any other value goes to the
     * semantics case.
     */
    @JvmField
    val caseId: Int = caseId

    @JvmField
    val color: Long = color

    override fun invoke(o: Any?): Any? {
        val caseId = this.caseId
        val unit = Unit
        when (caseId) {
            0 -> {
                // Top and bottom borders, one dp high, across the full width.
                val scope = o as DrawScope
                // The thickness from T(1f) is the height of both borders, and it also places the
                // bottom border.
                val stroke = scope.T(1f)
                val borderSize = (Float.fromBits((scope.c() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (stroke.toRawBits().toLong() and 0xffffffffL)
                val color = this.color
                DrawScope.u0(scope, color, 0L, borderSize, 0.0f, 120)
                // The bottom border starts one stroke above the low half of c(). With 50 there and
                // a stroke of 2, it covers y 48 to 50, so it stays inside the area.
                val bottomY = Float.fromBits((scope.c() and 0xffffffffL).toInt()) - stroke
                val zeroBits = 0.0f.toRawBits().toLong()
                DrawScope.u0(
                    scope, color, (bottomY.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32),
                    (Float.fromBits((scope.c() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (stroke.toRawBits().toLong() and 0xffffffffL),
                    0.0f, 120,
                )
                return unit
            }
            1 -> {
                // Rounded vertical bar that overhangs the top and bottom edges.
                val scope = o as DrawScope
                val offsetX = scope.T(16f)
                val two = 2f
                val barWidth = scope.T(two)
                val overhang = scope.T(3f)
                val radius = barWidth / two
                val topLeft = ((offsetX - radius).toRawBits().toLong() shl 32) or
                    ((-overhang).toRawBits().toLong() and 0xffffffffL)
                // The bar starts one overhang above the top and is two overhangs taller than the
                // low half of c(). Its x starts half a width left of offsetX, so it is centered
                // there. For example, with barWidth 4, overhang 6 and 100 there, the bar runs from
                // y -6 to 106 and has corners of radius 2.
                val barHeight = overhang * two + Float.fromBits((scope.c() and 0xffffffffL).toInt())
                val barSize = (barWidth.toRawBits().toLong() shl 32) or (barHeight.toRawBits().toLong() and 0xffffffffL)
                val cornerRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
                DrawScope.u(scope, this.color, topLeft, barSize, cornerRadius, null, 240)
                return unit
            }
            2 -> {
                // Dashed rounded border inset by half the stroke width.
                val scope = o as DrawScope
                val two = 2f
                val strokeWidth = scope.T(two)
                val cornerPx = scope.T(16.0f)
                val cornerRadius = (cornerPx.toRawBits().toLong() shl 32) or (cornerPx.toRawBits().toLong() and 0xffffffffL)
                // A stroke is centered on its outline. Moving the rectangle in by half the stroke
                // and shrinking it by a whole stroke keeps the full line inside. At 200 by 100
                // with a stroke of 4, the rectangle sits at (2, 2) and is 196 by 96.
                val inset = strokeWidth / two
                val topLeft = (inset.toRawBits().toLong() shl 32) or (inset.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((scope.c() shr 32).toInt()) - strokeWidth
                val height = Float.fromBits((scope.c() and 0xffffffffL).toInt()) - strokeWidth
                val widthBits = width.toRawBits().toLong()
                val borderSize = (0xffffffffL and height.toRawBits().toLong()) or (widthBits shl 32)
                // The dashes alternate an on length of T(6f) with an off length of T(4f).
                val dashEffect = androidx.compose.ui.graphics.PathEffect.dashPathEffect(floatArrayOf(scope.T(6f), scope.T(4f)))
                val style = f2.i_2(strokeWidth, 0.0f, 0, 0, dashEffect, 14)
                DrawScope.u(scope, this.color, topLeft, borderSize, cornerRadius, style, 224)
                return unit
            }
            3 -> {
                // Cached drawing with a radius of half the width, tinted with the color.
                val cache = o as CacheDrawScope
                // The radius is half the high half of h.c(), so a value of 80 gives 40. Unlike the
                // other cases, this case returns the result of onDrawWithContent, not Unit.
                val radius = Float.fromBits((cache.h.c() shr 32).toInt()) / 2.0f
                val path = yf.d_2.w(cache, radius)
                val color = this.color
                val tint = d2.p_2(color, 5)
                return cache.onDrawWithContent(c0.d3_2(radius, path, tint, 5))
            }
            else -> {
                // Marks the cursor selection handle in the semantics.
                val semantics = o as SemanticsPropertyReceiver
                val key = a1.q0_2.c
                val handle = p0.f0_2.Cursor
                val anchor = a1.o0_2.Middle
                val color = this.color
                // The Middle anchor and the true argument are fixed, so only the color differs
                // between instances.
                val handleInfo = a1.p0_2(handle, color, anchor, true)
                (semantics as SemanticsConfiguration).g(key, handleInfo)
                return unit
            }
        }
    }
}
