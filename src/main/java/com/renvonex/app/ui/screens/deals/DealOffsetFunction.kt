package com.renvonex.app.ui.screens.deals

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

/**
 * Desplazamiento de una chispa: X = [ConfettiPiece.xFrac] * [xFactor];
 * Y = ([yBase] + 40) * [yFactor] - 40.
 */
internal class DealOffsetFunction(
    private val c: ConfettiPiece,
    private val xFactor: Float,
    private val yFactor: Float,
    private val yBase: Float
) : (Density) -> IntOffset { override fun invoke(density: Density) = IntOffset(
        (c.xFrac * xFactor).toInt(),
        ((yBase + 40f) * yFactor - 40f).toInt()
    ) }
