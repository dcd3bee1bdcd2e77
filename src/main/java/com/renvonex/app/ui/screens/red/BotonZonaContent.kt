package com.renvonex.app.ui.screens.red

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.CamySinZona
import tema.ColorDeBoton

/** Texto de los botones sin zona: `kind` 0 es el de elegir, cualquier otro el de Camy. */
class BotonZonaContent(val zona: CamySinZona, val kind: Int) {
    @Composable
    operator fun RowScope.invoke() {
        // Both texts are 14 sp and one line; only the Camy text sets ColorDeBoton.
        when (kind) {
            0 -> Text(zona.botonElegir, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            else -> Text(zona.botonCamy, color = ColorDeBoton, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        }
    }
}
