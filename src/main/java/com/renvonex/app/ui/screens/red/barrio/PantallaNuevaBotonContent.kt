/*
 * Because the class implements the composable RowScope function type, an instance can be passed
 * directly wherever that lambda is expected.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

// Contenido del Button de la pantalla de nueva.
class PantallaNuevaBotonContent(val pantalla: RedBarrios.PantallaDeNueva) : @Composable (RowScope) -> Unit {
    /**
     * The RowScope is ignored, and pantalla.boton is shown with default Text styling.
     */
    @Composable override operator fun invoke(scope: RowScope) {
        Text(text = pantalla.boton)
    }
}
