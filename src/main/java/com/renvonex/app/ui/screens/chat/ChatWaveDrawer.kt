package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Dibujo en Compose Canvas sobre un viewport virtual (140×64), escalado al
 * tamaño real: fondo, un bloque arriba a la izquierda, una retícula, una
 * onda y un punto con halo.
 */
class ChatWaveDrawer(
    val kolorFondo: Color,
    val kolorOndas: Color,
    val kolorCresta: Color,
    val kolorPunto: Color,
) : (DrawScope) -> Unit {

    override fun invoke(dibujo: DrawScope) {
        // One viewport unit in pixels, per axis. A 280×128 canvas gives ancho = 2 and alto = 2, so
        // x = 70 lands at 140 px, the centre. The axes scale separately, so shapes stretch when
        // the aspect differs from 140:64.
        val ancho = dibujo.size.width / 140f
        val alto = dibujo.size.height / 64f
        // With no size or offset this fills the whole canvas. Everything after it paints over it,
        // in call order.
        dibujo.drawRect(color = kolorFondo)

        // Bloque arriba a la izquierda.
        dibujo.drawRect(
            color = kolorOndas,
            topLeft = Offset(0f, 0f),
            size = Size(52 * ancho, 24 * alto),
        )

        // Retícula: dos líneas horizontales y dos verticales.
        for (y in listOf(22f, 44f)) {
            val fila = y * alto
            dibujo.drawLine(
                color = kolorPunto,
                start = Offset(0f, fila),
                end = Offset(dibujo.size.width, fila),
                strokeWidth = 5 * alto,
            )
        }
        for (x in listOf(30f, 96f)) {
            val columna = x * ancho
            dibujo.drawLine(
                color = kolorPunto,
                start = Offset(columna, 0f),
                end = Offset(columna, dibujo.size.height),
                strokeWidth = 5 * ancho,
            )
        }

        // Onda que cruza todo el ancho.
        val onda = Path()
        onda.moveTo(0f, 38 * alto)
        onda.cubicTo(40 * ancho, 34 * alto, 84 * ancho, 44 * alto, 140 * ancho, 36 * alto)
        // The stroke width follows the vertical scale only, like the horizontal grid lines.
        dibujo.drawPath(onda, kolorCresta, style = Stroke(width = 4 * alto))

        // Punto con halo translúcido y centro blanco.
        val centro = Offset(70 * ancho, 33 * alto)
        // Circle radii use only alto, so the dot stays round even when stretched. The largest
        // circle is drawn first so the smaller ones paint on top.
        dibujo.drawCircle(color = ChatAccentColor.copy(alpha = 0.22f), radius = 9 * alto, center = centro)
        dibujo.drawCircle(color = ChatAccentColor, radius = 5 * alto, center = centro)
        dibujo.drawCircle(color = Color.White, radius = 2 * alto, center = centro)
    }
}
