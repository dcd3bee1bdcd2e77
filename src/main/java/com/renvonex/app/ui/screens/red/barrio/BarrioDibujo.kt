package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText

/**
 * Written from BarrioCanvasPainter's call (its restored body is in no file; a plain stand-in renderer): one bar per
 * segment in logical units, its height the segment's value against the largest, growing over the painter's fixed
 * 1.8 seconds; the selected bar (or all, with none selected) dark, the rest grey, all light grey when not enabled;
 * each bar's value is written above it.
 */
internal fun drawBarrio(
    scope: DrawScope,
    width: Double,
    height: Double,
    enabled: Boolean,
    segments: Int,
    selected: Int?,
    now: Double,
    values: Map<Int, Int>,
    style: TextMeasurer,
) {
    if (segments <= 0) return
    val mayor = (values.values.maxOrNull() ?: 0).coerceAtLeast(1)
    val avance = (now / 1.8).coerceIn(0.0, 1.0)
    val ancho = width / segments
    val etiqueta = 16.0
    for (i in 0 until segments) {
        val valor = values[i] ?: 0
        val alto = (height - etiqueta).coerceAtLeast(0.0) * valor / mayor * avance
        val color = when {
            !enabled -> Color.LightGray
            selected == null || selected == i -> Color.DarkGray
            else -> Color.Gray
        }
        val x = (i * ancho + ancho * 0.15).toFloat()
        scope.drawRect(color, Offset(x, (height - alto).toFloat()), Size((ancho * 0.7).toFloat(), alto.toFloat()))
        scope.drawText(style, valor.toString(), Offset(x, (height - alto - etiqueta).coerceAtLeast(0.0).toFloat()))
    }
}
