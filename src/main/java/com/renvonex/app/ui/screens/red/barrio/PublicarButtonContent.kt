/*
 * Passes the sheet's boton text as first argument to g1.ib_2.b, with fixed defaults for the rest.
 */
package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedBarrios
import k1.*

/** Button content that shows the label of the publish sheet's button. */
class PublicarButtonContent(
    @JvmField val hojaDePublicar: RedBarrios.HojaDePublicar,
) : (g0.t1_2, k1.n_2, Int) -> Unit {

    override fun invoke(scope: g0.t1_2, composer: k1.n_2, changed: Int) {
        // Bit 0x10 set with 0x01 clear, plus E() true on the composer, calls W() and skips the
        // label call.
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            g1.ib_2.b(
                hojaDePublicar.boton, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
        }
    }
}
