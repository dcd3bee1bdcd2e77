/*
 * Shows a ficha button's label in semibold rose text, taking the label from boton.texto each time
 * it composes.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import com.renvonex.app.data.RedBarrios
import p7.c_2

// Contenido del TextButton de la ficha.
class BotonFichaContent(val boton: RedBarrios.BotonDeFicha) {
    @Composable operator fun invoke(scope: RowScope) {
        // d2.w_2(c_2.b) is the same expression BarrioBrushes uses for COLOR_ROSA.
        Text(boton.texto, color = d2.w_2(c_2.b), fontWeight = FontWeight.SemiBold)
    }
}
