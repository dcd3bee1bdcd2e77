/*
 * Returns a RowScope button-content lambda that shows the boton label of the given HojaDeInvitar.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.renvonex.app.data.RedBarrios

internal fun botonDeInvitarSlot(
    hoja: RedBarrios.HojaDeInvitar,
): @Composable RowScope.() -> Unit = {
    Text(hoja.boton)
}
