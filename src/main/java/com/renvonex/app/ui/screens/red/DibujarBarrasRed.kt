/*
 * Draws a row of rounded bars, one per value, scaled against max and colored by sign.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal fun DrawScope.dibujarBarrasRed(valores: List<Double>, max: Double, colorPos: Color, colorNeg: Color) {
    val w = size.width; val h = size.height
    val paso = w / valores.size
    // Each bar fills 64% of its equal slot and starts 18% into it. For example, width 100 with 4
    // values gives 25 per slot and a 16-wide bar at 4.5 into each slot.
    val grosor = paso * 0.64f
    valores.forEachIndexed { i, v ->
        val alto = ((v / max) * (h - 4)).toFloat().coerceAtLeast(3f)
        val color = if (v > 0) colorPos else colorNeg
        drawRoundRect(
            color = color,
            topLeft = Offset(i * paso + paso * 0.18f, h - alto),
            size = Size(grosor, alto),
            cornerRadius = CornerRadius(4f, 4f),
        )
    }
}
