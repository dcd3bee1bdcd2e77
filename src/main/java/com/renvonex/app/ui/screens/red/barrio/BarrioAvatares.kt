package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.RedSaberes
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

/**
 * A neighbour's avatar in the street sheet (CalleBarrioSheet): the restored street head BarrioCalleKt.cabezaDeCalle
 * (initials, photo, size, oficio, modifier), handed the Composer: the photo [tamano] wide, clipped round inside
 * [modifier] (the sheet rings it with the neighbour's border colour), iconoDeOficio (the initials without an oficio)
 * while it loads or when there is none.
 */
@Composable
internal fun AvatarVecino(iniciales: String, foto: String?, tamano: Dp, oficio: String?, modifier: Modifier) =
    cabezaDeCalle(iniciales, foto, tamano.value.toInt(), oficio, modifier, currentComposer, 0, 0)

/**
 * A neighbour's relation badge ([icono], e.g. "+"), as the restored street draws it (BarrioCalleKt.borde): 20 dp
 * across, filled with the border's brush and ringed in the surface colour, the icon in bold white 12 sp.
 */
@Composable
internal fun IconoVecino(icono: String, borde: RedSaberes.Borde) {
    Box(
        modifier = Modifier.size(20.dp).clip(CircleShape).background(colorDeBorde(borde))
            .border(2.dp, MaterialTheme.colorScheme.surface, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = icono, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

/** The brush of a neighbour's border: the street's palette ([PaletaDeCalle.brochaDeBorde]). */
internal fun colorDeBorde(borde: RedSaberes.Borde): Brush = PaletaDeCalle.brochaDeBorde(borde)
