package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.model.Solicitud

/**
 * The card of one solicitud in its owner's sheet (ScreenContentLambda variant 4): title, description and
 * "category · canton", the whole card clickable (onClick). The same lines as the inbox's SolicitudCard,
 * without its reserved/expired marks and buttons, which the sheet draws below the card.
 */
@Composable
fun SolicitudSheetCard(solicitud: Solicitud, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(modifier = modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp)) {
        Column(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(solicitud.title, style = MaterialTheme.typography.titleMedium)
            val description = solicitud.description.orEmpty()
            if (description.isNotBlank()) {
                Text(description, maxLines = 3, style = MaterialTheme.typography.bodyMedium)
            }
            Text(
                listOf(solicitud.category, solicitud.canton.orEmpty()).filter { it.isNotBlank() }.joinToString(" · "),
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
