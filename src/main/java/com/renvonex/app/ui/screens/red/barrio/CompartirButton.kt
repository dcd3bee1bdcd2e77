package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import k1.E
import k1.W
import com.renvonex.app.data.RedBarrios

/** Botón con el segundo texto de la hoja (the TextButton content CompartirLambda builds). */
class CompartirButton(val hoja: RedBarrios.HojaDeCompartir) : (RowScope, k1.n_2, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: k1.n_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.E()) composer.W()
        // botones must hold two or more labels, or index 1 throws.
        else g1.ib_2.b(hoja.botones[1], null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
    }
}
