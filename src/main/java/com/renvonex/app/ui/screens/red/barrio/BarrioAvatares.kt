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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import tema.Acento

/*
 * The barrio's round avatars, written from their callers (NecesidadContent, InitialsFallbackSlot,
 * OficioImagePlaceholder): the initials on the accent tint, as InicialDelOficio draws a trade without photo; the
 * photo goes through the app's components.Avatar.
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

/** The photo in the app's round avatar [tamano] dp wide ([components.Avatar]); the initials when there is none. */
@Composable
internal fun avatar(iniciales: String, foto: String?, tamano: Int) =
    components.Avatar(foto, tamano) { InicialesAvatar(iniciales, tamano) }
