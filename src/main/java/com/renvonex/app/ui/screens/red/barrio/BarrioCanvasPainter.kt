/*
 * Draws the barrio scene on a Compose canvas. The painter divides the canvas size by scale and
 * then scales the draw scope by the same factor, so drawBarrio works in unscaled units. It turns
 * the shared clock into an elapsed-time value and passes that, along with the segment, selection
 * and value data, to drawBarrio.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale

class BarrioCanvasPainter(
    val scale: Float,
    val timed: Boolean,
    val startTime: Long?,
    val enabled: Boolean,
    val segments: Int,
    val selected: Int?,
    val values: Map<Int, Int>,
    val style: TextMeasurer,
    val clock: MutableLongState,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // Dividing by scale gives the size in the units used inside the scale block, e.g. a
        // 1080-pixel width at scale 2 becomes 540.
        val width = drawScope.size.width / scale
        val height = drawScope.size.height / scale

        drawScope.scale(scale, scale, Offset.Zero) {
            // Seconds since startTime, never negative; a fixed 1.8 when not timed.
            val now = if (timed) {
                ((clock.longValue -
                        (startTime ?: clock.longValue))
                        /
                        1_000_000_000.0).coerceAtLeast(0.0)
            } else {
                1.8
            }

            drawBarrio(
                drawScope,
                width.toDouble(),
                height.toDouble(),
                enabled,
                segments,
                selected,
                now,
                values,
                style
            )
        }
    }
}
