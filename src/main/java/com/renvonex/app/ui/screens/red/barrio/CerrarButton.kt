package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.RedBarrios

/**
 * Etiqueta del botón "Cerrar" (contenido de un TextButton).
 */
@Composable
internal fun RowScope.CerrarButton() {
    // Only the label is drawn here; the surrounding TextButton supplies the click and the row
    // layout.
    Text(RedBarrios.T.cerrar)
}
