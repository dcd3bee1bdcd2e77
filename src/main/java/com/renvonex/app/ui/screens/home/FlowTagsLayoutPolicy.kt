package com.renvonex.app.ui.screens.home

import com.renvonex.app.data.EtiquetasDeTarjeta
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Fila de etiquetas: mide todas y coloca solo las que entran en el ancho
 * disponible, separadas por [spacing].
 */
class FlowTagsLayoutPolicy(
    private val spacing: Dp,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>, constraints: Constraints,
    ): MeasureResult {
        val ancho = constraints.maxWidth
        val sinMinimo = constraints.copy(minWidth = 0, maxWidth = Constraints.Infinity)
        val medibles = measurables.mapIndexed { i, m ->
            // La primera se limita al ancho de la fila; las demás se miden
            // sin límite de ancho.
            val constOficio = if (i == 0 && ancho != Constraints.Infinity)
                constraints.copy(minWidth = 0)
            else sinMinimo
            m.measure(constOficio)
        }
        val espacio = spacing.roundToPx()
        val entran = EtiquetasDeTarjeta.cuantasEntran(medibles.map { it.width }, espacio, ancho)
        // Tags past the count are measured but never placed, so they are not drawn.
        val visibles = medibles.take(entran)

        val alturaFila = visibles.maxOfOrNull { it.height } ?: 0
        // Gaps sit only between visible tags. Widths 40, 50 and 30 with spacing 8 give 2*8 + 120 =
        // 136, and no tags give 0.
        val anchoUsado = (visibles.size - 1).coerceAtLeast(0) * espacio + visibles.sumOf { it.width }
        return layout(anchoUsado.coerceIn(constraints.minWidth, ancho), alturaFila) {
            var x = 0
            visibles.forEach { p ->
                p.placeRelative(x, (alturaFila - p.height) / 2)
                x += p.width + espacio
            }
        }
    }
}
