package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.ArmarConIA
import com.renvonex.app.data.ZonasDeAtencion
import com.renvonex.app.data.model.Service
import com.renvonex.app.data.llenarHuecos
import com.renvonex.app.data.remoteString
import theme.ColorTokens

/**
 * One service in the home lists (saved items, search results): title, provider, rating, starting
 * price and canton. The whole card opens it ([onClick]); the heart shows [isFavorite] and toggles it
 * through [onToggleFavorite], which is null where favouriting is unavailable (no heart then).
 * [zonas] (the provider's attention zones) is taken as the callers pass it; the tree doesn't say how the
 * card shows it, so it draws nothing of it.
 */
@Composable
fun ServiceCard(
    service: Service,
    onClick: () -> Any?,
    isFavorite: Boolean,
    onToggleFavorite: (() -> Any?)?,
    zonas: ZonasDeAtencion.Zonas? = null,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clickable(onClick = { onClick() }),
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(
                    service.title,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                service.providerName?.let {
                    Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    service.providerRating?.let {
                        Text("\u2605 " + String.format(java.util.Locale.ROOT, "%.1f", it), style = MaterialTheme.typography.bodySmall, color = ColorTokens.Accent)
                        Spacer(Modifier.width(8.dp))
                    }
                    service.priceFrom?.takeIf { it > 0 }?.let {
                        Text(llenarHuecos(remoteString("Desde %@"), ArmarConIA.colones(it)), style = MaterialTheme.typography.bodySmall)
                        Spacer(Modifier.width(8.dp))
                    }
                    service.canton?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1) }
                }
            }
            if (onToggleFavorite != null) {
                IconButton(onClick = { onToggleFavorite() }) {
                    Icon(
                        if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = remoteString(if (isFavorite) "Quitar de guardados" else "Guardar"),
                        tint = ColorTokens.Accent,
                    )
                }
            }
        }
    }
}
