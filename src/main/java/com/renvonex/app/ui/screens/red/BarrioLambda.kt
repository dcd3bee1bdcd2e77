/*
 * Shows, inside a row, the text that EstadoDeLasZonas.T.buscarEn returns for the given zona, in 15
 * sp medium-weight type.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.EstadoDeLasZonas

@Composable
private fun RowScope.BarrioLambda(zona: String) {
    Text(
        EstadoDeLasZonas.T.buscarEn(zona),
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
    )
}
