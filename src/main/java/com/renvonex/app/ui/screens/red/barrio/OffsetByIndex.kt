package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Desplazamiento horizontal de una fila según su índice: 800 por fila más el desfase base,
 *  todo a la escala dada. */
internal class OffsetByIndex(
    private val baseDesfase: Double,
    private val escalaDesfase: Float,
    private val indiceFila: Int,
) : (Density) -> IntOffset {
    /**
     * Density is ignored. For example, row 2 with base 100 and scale 0.5 gives x = (1600 + 100) *
     * 0.5 = 850, and y is always 0.
     */
    override fun invoke(density: Density): IntOffset =
        IntOffset(((indiceFila * 800.0 + baseDesfase) * escalaDesfase).roundToInt(), 0)
}
