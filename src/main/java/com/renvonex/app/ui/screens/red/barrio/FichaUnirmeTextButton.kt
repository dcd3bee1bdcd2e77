/*
 * Draws the text that RedBarrios.T.fichaUnirme builds from the nombreBarrio given at construction.
 * invoke needs a RowScope receiver.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

class FichaUnirmeTextButton(
    val nombreBarrio: String,
) {

    @Composable
    fun RowScope.invoke() {
        Text(RedBarrios.T.fichaUnirme(nombreBarrio))
    }
}
