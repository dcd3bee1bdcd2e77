package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

/** El primer botón de la hoja de compartir un barrio. */
@Composable
private fun HojaCompartirBoton(hoja: RedBarrios.HojaDeCompartir, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        // Only the first entry of botones is shown, and an empty list throws.
        Text(hoja.botones[0])
    }
}
