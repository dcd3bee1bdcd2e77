/*
 * Supplies the fixed content of two text buttons as Function3 lambdas. Kind 0 draws «Ver mapa» in
 * linkColor at weight Black and size 12. Kind 1 draws «Verificar mi identidad» in Bold at size 13
 * with color 0L. Each branch reads the composer from p2 and the flags from p3, and ignores p1.
 */
package com.renvonex.app.ui.screens.chat

import k1.*

import androidx.compose.ui.text.font.FontWeight


// Contenido de dos TextButton: kind 0 «Ver mapa», kind 1 «Verificar mi identidad».
class TextButtonContent(val kind: Int) : Function3<Any?, Any?, Any?, Any> {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                // Masking with 0x11 and comparing to 16 requires bit 4 set and bit 0 clear. Only
                // then, and only if E() is true, W() is called instead of drawing.
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    val text = j0.o_2.I("Ver mapa", null, composer, 2)
                    val weight = FontWeight.Black
                    val size = j0.t_2.w(12)
                    g1.ib_2.b(text, null, linkColor, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597824, 0, 262058)
                }
            }
            else -> {
                val composer = p2 as k1.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as k1.s_2).E()) {
                    (composer as k1.s_2).W()
                } else {
                    g1.ib_2.b(j0.o_2.I("Verificar mi identidad", null, composer, 2), null, 0L, j0.t_2.w(13), null,
                        FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062)
                }
            }
        }
        return Unit
    }

    /**
     * Shared instances whose kind is fixed at creation, so callers can reuse them instead of
     * building new lambdas.
     */
    companion object {
        @JvmField
        val VER_MAPA = TextButtonContent(0)

        @JvmField
        val VERIFICAR_IDENTIDAD = TextButtonContent(1)
    }
}
