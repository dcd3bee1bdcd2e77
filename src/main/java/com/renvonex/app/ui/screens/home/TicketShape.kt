/*
 * Builds a ticket outline with a zigzag top edge, straight right and bottom edges, and two rounded
 * bottom corners, as one closed Path.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.max

class TicketShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val radio = with(density) { 6.dp.toPx() }
        val mordida = with(density) { 14.dp.toPx() }
        val w = size.width
        val h = size.height
        val r = radio.toFloat()
        val mordidaPx = mordida.toFloat()
        // The tooth count is the width divided by 1.6 radii, and never less than one. For example,
        // with r = 6 px and w = 96 px, 96 / 9.6 gives 10 teeth, each 9.6 px wide.
        val dientes = max(1, (w / (r * 1.6f)).toInt())
        val pasoD = w / dientes
        val path = Path().apply {
            // Borde superior dentado: puntas en y=0, bases en y=radio.
            moveTo(0f, r)
            for (i in 0 until dientes) {
                // Each point sits mid-step at y = 0, and the last base lands at (w, r).
                lineTo(i * pasoD + pasoD / 2f, 0f)
                lineTo((i + 1) * pasoD, r)
            }
            // Borde derecho hasta el inicio de la esquina inferior derecha.
            lineTo(w, h - mordidaPx)
            // Esquina inferior derecha redondeada.
            val rMordida = mordidaPx * 2f
            // The box is 2 × mordida square, so the arc runs from (w, h − mordida) at 0° to (w −
            // mordida, h) at 90°.
            arcTo(Rect(w - rMordida, h - rMordida, w, h), 0f, 90f, false)
            // Borde inferior → izquierda.
            lineTo(mordidaPx, h)
            // Esquina inferior izquierda redondeada.
            val r2 = mordidaPx * 2f
            // This arc runs from (mordida, h) at 90° to (0, h − mordida) at 180°.
            arcTo(Rect(0f, h - r2, r2, h), 90f, 90f, false)
            // Draws the straight left edge back up to (0, r).
            close()
        }
        return Outline.Generic(path)
    }
}
