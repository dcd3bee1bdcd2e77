/*
 * Shows the close button's label, RedBarrios.T.cerrar, as plain text.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

/** Contenido del botón de cerrar. */
@Composable
internal fun BotonCerrar() {
    Text(RedBarrios.T.cerrar)
}
