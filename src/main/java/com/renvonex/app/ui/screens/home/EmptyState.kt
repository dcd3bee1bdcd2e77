package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * An empty list's notice: a large [icon], a [title] and a line below ([sub]), centred. Written from
 * its Kotlin callers (no search results, no saved items); the restored code calls it as
 * HomeCards.EmptyState.
 */
@Composable
fun EmptyState(icon: String, title: String, sub: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = icon, fontSize = 40.sp)
        Text(text = title, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Text(
            text = sub,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/** The matching screen's name for [EmptyState]. */
@Composable fun EmptyMessage(emoji: String, title: String, subtitle: String) = EmptyState(emoji, title, subtitle)

/**
 * A notice with a retry (MarketErrorItem's load errors; written from those calls): the title, the line below and
 * "Reintentar", which runs [onAccion]; a warning sign stands above them unless [sinStamp].
 */
@Composable
fun EmptyStateCard(titulo: String, subtitulo: String, onAccion: () -> Unit, sinStamp: Boolean = false) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (!sinStamp) Text(text = "\u26A0\uFE0F", fontSize = 40.sp)
        Text(text = titulo, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Text(text = subtitulo, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, textAlign = TextAlign.Center)
        TextButton(onClick = onAccion) { Text("Reintentar") }
    }
}
