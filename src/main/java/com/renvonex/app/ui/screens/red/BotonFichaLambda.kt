/*
 * Function object that emits ficha.texto in bold through g1.ib_2.b, passing estilo.text and the
 * composer; caso only picks the value handed to j0.t_2.w.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.BotonDeFicha
import k1.*

class BotonFichaLambda(
    val ficha: BotonDeFicha,
    val estilo: RedGildedStyle,
    val caso: Int
) : (g0.t1_2, k1.n_2, Int) -> Unit {
    // scope is never read; only composer and cambios affect what happens.
    override fun invoke(
        scope: g0.t1_2,
        composer: k1.n_2,
        cambios: Int
    ) {
        // Sin cambios: se saltea la recomposición.
        if ((cambios and 0x11) == 16 && (composer as k1.s_2).E()) {
            (composer as k1.s_2).W()
            return
        }
        // caso 0 passes 14, and every other value, negatives included, passes 13; all other
        // arguments match.
        when (caso) {
            0 ->
                g1.ib_2.b(
                    ficha.texto, null, estilo.text, j0.t_2.w(14), null, FontWeight.Bold, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                )

            else ->
                g1.ib_2.b(
                    ficha.texto, null, estilo.text, j0.t_2.w(13), null, FontWeight.Bold, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                )
        }
    }
}
