package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import tema.Acento

/*
 * The barrio's round avatars, written from their callers (NecesidadContent, InitialsFallbackSlot,
 * OficioImagePlaceholder): the initials on the accent tint, as InicialDelOficio draws a trade without photo.
 */

/** The [iniciales] in a circle [tamano] dp wide. */
@Composable
internal fun InicialesAvatar(iniciales: String, tamano: Int) {
    Box(
        modifier = Modifier.size(tamano.dp).clip(CircleShape).background(Acento.copy(alpha = 0.14f)),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = iniciales, color = Acento, fontWeight = FontWeight.Bold)
    }
}

/** [InicialesAvatar] in the parameter order the photo's fallback slot calls it. */
@Composable
internal fun initialsAvatar(size: Int, iniciales: String) = InicialesAvatar(iniciales, size)

/** The photo in a circle [tamano] dp wide; the initials while it loads, if it fails or when there is none. */
@Composable
internal fun avatar(iniciales: String, foto: String?, tamano: Int) {
    if (foto.isNullOrBlank()) {
        InicialesAvatar(iniciales, tamano)
        return
    }
    SubcomposeAsyncImage(
        model = foto,
        contentDescription = null,
        modifier = Modifier.size(tamano.dp).clip(CircleShape),
        contentScale = ContentScale.Crop,
        loading = { InicialesAvatar(iniciales, tamano) },
        error = { InicialesAvatar(iniciales, tamano) },
    )
}
