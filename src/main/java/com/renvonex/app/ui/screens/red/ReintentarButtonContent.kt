/*
 * Draws the retry label as bold text in the button color inside a Row. The wording comes from
 * EstadoDeLasZonas.T, not from this object.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.renvonex.app.data.EstadoDeLasZonas
import tema.ColorDeBoton

/** Texto del botón para reintentar cargar las zonas. */
object ReintentarButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = EstadoDeLasZonas.T.reintentar,
            color = ColorDeBoton,
            fontWeight = FontWeight.Bold,
        )
    }
}
