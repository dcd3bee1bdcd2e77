package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

/** El botón de la pantalla de pedir un barrio. */
@Composable
private fun PantallaPedirBoton(pantalla: RedBarrios.PantallaDePedir, onClick: () -> Unit) {
    Button(onClick = onClick) {
        // Unlike the other buttons here, this shows a single text rather than the first of a list.
        Text(pantalla.boton)
    }
}
