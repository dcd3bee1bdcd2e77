package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

/** Botón con el segundo texto de la hoja. */
@Composable private fun RowScope.CompartirButton(hoja: RedBarrios.HojaDeCompartir) {
    // botones must hold two or more labels, or index 1 throws.
    Text(hoja.botones[1])
}
