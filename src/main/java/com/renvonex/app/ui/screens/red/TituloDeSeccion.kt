/*
 * Renders a section heading as bold 15 sp text in the theme's onSurface colour, so it follows the
 * current colour scheme.
 */
package com.renvonex.app.ui.screens.red

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A section's title in the Red screens. */
@Composable
fun TituloDeSeccion(texto: String) {
    // No maxLines is set, so a long title wraps onto further lines.
    Text(
        texto,
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
    )
}
