package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.PantallaDeLaBandeja

// Contenido del botón de la pantalla de "no se pudo": solo su texto.
@Composable
internal fun RowScope.BotonNoSePudo(pantalla: PantallaDeLaBandeja) {
    // Throws ClassCastException unless pantalla is NoSePudo, so callers must pass only that case.
    val nsp = pantalla as PantallaDeLaBandeja.NoSePudo
    Text(nsp.boton)
}
