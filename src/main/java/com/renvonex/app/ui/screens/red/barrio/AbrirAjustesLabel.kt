/*
 * Stateless singleton that takes a row scope, a composer and flag bits, and passes the
 * abrirAjustes text with bold weight to g1.ib_2.b.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.BarriosDelCanton
import k1.*

object AbrirAjustesLabel : (g0.t1_2, k1.n_2, Int) -> Unit {
	override fun invoke(rowScope: g0.t1_2, composer: k1.n_2, select: Int) {
		// Only the value 16 in bits 0 and 4, with E() true, takes the W() path.
		if ((select and 0x11) == 16 && (composer as k1.s_2).E()) {
			(composer as k1.s_2).W()
		} else {
			g1.ib_2.b(BarriosDelCanton.T.abrirAjustes, null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null,
				0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
		}
	}

}
