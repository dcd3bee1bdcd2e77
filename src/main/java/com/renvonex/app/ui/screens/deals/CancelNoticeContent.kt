/*
 * Renders two parts of a deal header with a pending cancellation: a warning block whose wording
 * depends on who asked to cancel, and a category row with a chip, a looked-up label and an
 * optional check mark. Both are stateless and driven only by their two parameters.
 */
package com.renvonex.app.ui.screens.deals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.CategoryStore
import components.CategoryChip
import theme.ColorTokens

/** Cabecera del trato cuando hay una cancelación pendiente. */
@Composable
internal fun CancelNoticeContent(label: String, byMe: Boolean) {
    Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(3.dp)) {
        // byMe chooses between "you asked" and "the other party asked" wording, both in the
        // warning color.
        Text(
            text = if (byMe) "🟡 Pediste cancelar este trato" else "🟡 La otra parte pidió cancelar este trato",
            color = ColorTokens.Warning,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The label is drawn at 60% alpha and a smaller size so it reads as secondary to the
        // warning.
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            fontSize = 11.sp
        )
    }
}

/**
 * Etiqueta de categoría con su chip.
 * Si [byMe] es verdadero muestra además una marquita.
 */
@Composable
internal fun CancelNoticeLabel(label: String, byMe: Boolean) {
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CategoryChip(label, 30)
        Spacer(Modifier.width(10.dp))
        // The chip gets the raw label, while the text shows CategoryStore.label(label).
        Text(CategoryStore.label(label), fontSize = 15.sp, fontWeight = FontWeight.Medium)
        // The weighted spacer takes the leftover width and pushes the optional icon to the right
        // end.
        Spacer(Modifier.weight(1f))
        if (byMe) Icon(Icons.Filled.Check, null, tint = ColorTokens.Accent)
    }
}
