/*
 * Draws the text inside a button from a Nombramiento. id 0 shows the boton field with the emphasis
 * weight. Every other id shows the secundario field in the default style. Both paths skip
 * composition when the masked changed flags equal 16 and the composer is skipping.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.renvonex.app.data.Nombramiento
import material.Texts
import text.Weights

/**
 * One class serves both button texts, and id chooses between them. Only 0 is special-cased, and
 * any other value falls through to secundario.
 */
class NombramientoButtonContent(@JvmField val nombramiento: Nombramiento, @JvmField val id: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (id) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(nombramiento.boton, null, 0L, 0L, null, Weights.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1572864, 0, 262078)
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(nombramiento.secundario, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142)
                }
                return Unit
            }
        }
    }
}
