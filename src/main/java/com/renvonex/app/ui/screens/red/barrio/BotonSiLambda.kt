package com.renvonex.app.ui.screens.red.barrio

import com.renvonex.app.data.RedBarrios
import k1.*

/**
 * Button content: just the botonSi text of the given change. The class red FichaBarrioLambda builds for the change
 * dialog's "sí" button (the restored body was written as a composable function of this name), drawn as PublicarButtonContent.
 */
class BotonSiLambda(
    @JvmField val cambio: RedBarrios.CambioDeBarrio,
) : (g0.t1_2, k1.n_2, Int) -> Unit {

    override fun invoke(scope: g0.t1_2, composer: k1.n_2, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
            composer.W()
        } else {
            g1.ib_2.b(
                cambio.botonSi, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 262142
            )
        }
    }
}
