/*
 * Draws a single centered line of text whose font shrinks to fit the width it is given. It
 * measures the text once at the maximum size, scales that size down in proportion to the overflow,
 * and draws the result with a hard offset shadow in the background color.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

// Texto de una línea que achica la letra para caber en el ancho disponible, hasta un 40 % del tamaño máximo.
@Composable
private fun AutoSizeText(
    texto: String,
    colorTexto: Color,
    colorFondo: Color,
    escala: Double,
    tamanoMaximo: Double,
    medidor: TextMeasurer
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        val density = LocalDensity.current
        // The width is converted to pixels so it compares directly with the measured layout width,
        // which is also in pixels.
        val ancho = with(density) { maxWidth.toPx() }

        var tamano = tamanoMaximo
        // The text is measured with the same family and starting size that will be drawn, so the
        // measured width matches what Text lays out.
        val medido = medidor.measure(
            text = AnnotatedString(texto),
            style = TextStyle(fontSize = tamano.sp, fontFamily = familiaTipografica)
        )
        val anchoTexto = medido.size.width
        // The text only shrinks when its full-size width is wider than the box; otherwise the
        // maximum size is kept.
        if (anchoTexto > ancho && anchoTexto > 0) {
            // Width grows linearly with font size, so this ratio gives the size that exactly fills
            // the box: 20 sp text measuring 300 px in a 240 px box gives 16 sp.
            val encaja = tamano * ancho / anchoTexto
            // With a 20 sp maximum the floor is 8 sp; text that would need to be smaller is cut
            // off by the Clip overflow instead.
            tamano = maxOf(encaja, tamano * 0.4)
        }

        // The shadow offset scales with escala and screen density: escala 10 at density 2 shifts
        // it 1.2 px right and 1.4 px down.
        Text(
            text = texto,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Clip,
            maxLines = 1,
            style = TextStyle(
                color = colorTexto,
                fontSize = tamano.sp,
                fontFamily = familiaTipografica,
                shadow = Shadow(
                    color = colorFondo,
                    offset = Offset(
                        density.density * (0.06 * escala).toFloat(),
                        density.density * (escala * 0.07).toFloat()
                    ),
                    blurRadius = 0f
                )
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
