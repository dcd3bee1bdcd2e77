package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import iconos.ServicesIcons
import textos.traducir

/**
 * Contenidos composables sin estado (etiquetas, íconos y títulos) usados por
 * las secciones de la red.
 */
internal class RedScreenTexts(
    private val branch: Int,
) {
    @Composable
    operator fun invoke() {
        // Any value outside 0 to 8 shows the note label.
        when (branch) {
            0 -> Text("Opcional: cont\u00e1 por qu\u00e9")
            1 -> Text("Detalle (opcional)")
            2 -> Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "Trueques de saberes",
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                )
                TruequesHeaderTrailing()
            }
            // Branches 3, 4 and 6 draw the same icon. Its null content description makes
            // accessibility services skip it.
            3 -> Icon(ServicesIcons.bolt(), null)
            4 -> Icon(ServicesIcons.bolt(), null)
            // Only this title goes through traducir; the other labels are shown as written.
            5 -> Text(traducir("Tu red de confianza"))
            6 -> Icon(ServicesIcons.bolt(), null)
            // Branch 7 draws nothing.
            7 -> Unit
            8 -> Text("Presentar a\u2026")
            else -> Text("Nota (opcional)")
        }
    }
}
