/*
 * Draws the location button's content, with both labels taken from BarriosDelCanton.T. While a
 * lookup runs it shows a small accent spinner and the searching label. Otherwise it shows a pin
 * emoji and the use-location label.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.BarriosDelCanton
import tema.colorAcento

@Composable private fun UbicacionButton(buscando: Boolean) {
    if (buscando) {
        CircularProgressIndicator(Modifier.size(14.dp), color = colorAcento, strokeWidth = 2.dp)
    } else {
        Text("📍", fontSize = 14.sp)
    }
    // The 8 dp spacer separates the icon from the label in both states.
    Spacer(Modifier.width(8.dp))
    Text(if (buscando) BarriosDelCanton.T.buscandoTuDistrito else BarriosDelCanton.T.usarMiUbicacion,
        color = colorAcento, fontWeight = FontWeight.SemiBold)
}
