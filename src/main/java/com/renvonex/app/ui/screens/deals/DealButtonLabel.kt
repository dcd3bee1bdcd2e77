package com.renvonex.app.ui.screens.deals

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Etiqueta del botón de confirmar: mientras carga muestra un indicador circular. */
@Composable
internal fun DealButtonLabel(label: String, isLoading: Boolean) {
    // While loading, the spinner replaces the label entirely. It is white at 18dp to sit on a
    // filled button.
    if (isLoading) {
        CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
    } else {
        Text(label, color = Color.White, fontWeight = FontWeight.SemiBold)
    }
}

/** Etiqueta del botón de guardar. */
@Composable
internal fun DealSaveButtonLabel(label: String, isSaving: Boolean) {
    // Saving swaps the text instead of showing a spinner, so the button keeps a readable label.
    Text(if (isSaving) "Guardando…" else label, fontWeight = FontWeight.Medium)
}

/** Etiqueta del botón de enviar; sin texto muestra una etiqueta vacía. */
@Composable
internal fun DealSubmitButtonLabel(label: String?, isLoading: Boolean) {
    if (isLoading) {
        CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
    } else {
        // A null label renders as empty text rather than leaving the button without content.
        Text(label ?: "", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}
