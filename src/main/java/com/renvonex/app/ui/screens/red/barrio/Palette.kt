/*
 * Sets a face's content description. With caso 0 it uses globoEnPalabras, or the name when that is
 * null. Any other caso uses enPalabras when the face has no globe and enPalabrasSinGlobo when it
 * has one.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.renvonex.app.data.RedSaberes

internal class Palette(
    private val caso: Int,
    private val cara: RedSaberes.Cara,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (caso) {
            0 -> {
                val globoEnPalabras = cara.globoEnPalabras
                val nombre = globoEnPalabras ?: cara.nombre
                semantics.contentDescription = nombre
            }
            else -> semantics.contentDescription = if (cara.globo == null) cara.enPalabras else cara.enPalabrasSinGlobo
        }
    }
}
