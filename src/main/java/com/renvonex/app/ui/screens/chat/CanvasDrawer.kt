/*
 * Draws on the DrawScope passed at call time one of two figures, chosen by caseIndex: a downward
 * triangle at a Dp offset, or a row of dots between two stops with an optional pair of bars. The
 * data, colors and case are fixed at construction. The argument and data are cast per case, so a
 * wrong type throws ClassCastException.
 */
package com.renvonex.app.ui.screens.chat

import d2.d
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CanvasDrawer(private val data: Any, private val color: Color, private val accentColor: Color, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Triángulo que apunta hacia abajo, con sus dos lados delineados.
            0 -> with(p1 as DrawScope) {
                    // Keeps the apex 18dp from each edge, so the 8dp half-width leaves a 10dp
                    // margin; an offset of 5dp becomes 18dp.
                    val barX = (data as Dp).toPx().coerceIn(
                            18.dp.toPx(),
                            size.width - 18.dp.toPx()
                        )
                    val path = Path().apply {
                        moveTo(barX - 8.dp.toPx(), 0f)
                        lineTo(barX, size.height)
                        lineTo(8.dp.toPx() + barX, 0f)
                        close()
                    }
                    drawPath(path, color)
                    // Only the two slanted sides get a 1dp stroke; the top edge closed by the path
                    // is filled but not outlined.
                    drawLine(
                        accentColor,
                        Offset(x = barX - 8.dp.toPx(), y = 0f),
                        Offset(x = barX, y = size.height),
                        1.dp.toPx()
                    )
                    drawLine(
                        accentColor,
                        Offset(x = barX, y = size.height),
                        Offset(x = 8.dp.toPx() + barX, y = 0f),
                        1.dp.toPx()
                    ) }
            // Puntos repartidos entre las dos primeras paradas y, si está resaltado,
            // dos barras verticales sobre la parada actual.
            else -> with(p1 as DrawScope) {
                        val info = data as ChatInfo
                        val capDp = size.height * 0.85882354f
                        // Sizes follow the width: 390px wide gives a factor of 1, and 780px gives
                        // 2.
                        val scale = size.width / 390f
                        val capX = stops.map { it * size.width }
                        val range = info.range
                        val filled = info.highlighted
                        if (range != null) {
                            val count = range.second.toInt()
                            repeat(count) { index: Int ->
                                val px = (capX[1] - capX[0]) * (index + 1) / (count + 1) + capX[0]
                                drawCircle(Color(d2.w_2.d.toULong()), 4.2f * scale, Offset(x = px, y = capDp))
                                // Only when not highlighted do the first range.first dots use
                                // secondaryColor; every other dot uses accentColor.
                                drawCircle(secondaryColor.takeIf { index < range.first.toInt() && !filled }
                                    ?: accentColor, 3f * scale, Offset(x = px, y = capDp))
                            }
                        }
                        if (filled) {
                            // The index is capped at 3, so higher values reuse the fourth stop.
                            val currentStop = capX[info.index.coerceAtMost(3)]
                            val barWidth = 2f * scale
                            val barHeight = 7f * scale
                            // The two bars span stop-3s to stop-1s and stop+1s to stop+3s, leaving
                            // a 2*scale gap centered on the stop.
                            drawRect(color, Offset(x = currentStop - 3f * scale, y = capDp - barHeight / 2), Size(barWidth, barHeight))
                            drawRect(color, Offset(x = 1f * scale + currentStop, y = capDp - barHeight / 2), Size(barWidth, barHeight))
                        } }
        }
    }
}
