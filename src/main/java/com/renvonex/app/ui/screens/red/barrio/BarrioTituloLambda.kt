/*
 * Draws the label of the reject button by passing cambioDeBarrio.botonNo to g1.ib_2.b.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import k1.E
import k1.W
import com.renvonex.app.data.RedBarrios

/**
 * Contenido del botón que rechaza el cambio de barrio.
 */
class BarrioTituloLambda(val cambioDeBarrio: RedBarrios.CambioDeBarrio) : (RowScope, k1.n_2, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: k1.n_2, changed: Int) {
        // If changed masked with 0x11 equals 16 and composer.E() holds, composer.W() runs and
        // nothing is drawn.
        if ((changed and 0x11) == 16 && composer.E()) composer.W()
        else g1.ib_2.b(
            cambioDeBarrio.botonNo, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
        )
    }
}
