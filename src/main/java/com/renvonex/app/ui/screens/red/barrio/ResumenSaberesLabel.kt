/*
 * Shows a summary string at 15 sp with a small horizontal padding. The test tag lets UI tests find
 * this label by the barrio.saberes.resumen key.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Texto de resumen de los saberes del barrio.
@Composable
private fun ResumenSaberesLabel(texto: String) {
    Text(text = texto, fontSize = 15.sp, fontWeight = FontWeight.Normal,
        modifier = Modifier.padding(horizontal = 4.dp).testTag("barrio.saberes.resumen"))
}
