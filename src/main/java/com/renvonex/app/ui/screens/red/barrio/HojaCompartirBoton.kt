package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import k1.E
import k1.W
import com.renvonex.app.data.RedBarrios

/** El primer botón de la hoja de compartir un barrio: the TextButton content CompartirSheetLambda builds. */
class HojaCompartirBoton(val hoja: RedBarrios.HojaDeCompartir) : (RowScope, k1.n_2, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: k1.n_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.E()) composer.W()
        // Only the first entry of botones is shown, and an empty list throws.
        else g1.ib_2.b(hoja.botones[0], null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
    }
}
