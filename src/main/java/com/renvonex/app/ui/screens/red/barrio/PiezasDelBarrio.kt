package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.renvonex.app.data.OficiosDelAlbum

/*
 * Pieces that restored barrio files call and that no file held, written from their callers (s22-barrio).
 */

/**
 * Before a Saberes load (CargarSaberes): the album's Rive packages start through [RedBarriosInit.initialize], as
 * CargarParaVos does before its loads.
 */
internal fun Context.sincronizar() = RedBarriosInit.initialize(this)

/** The street sign's text (AutoSizeText): the app ships no font file, so the platform's default family. */
internal val familiaTipografica: FontFamily = FontFamily.Default

/**
 * An oficio's picture while its photo loads (ImagenCargandoContent), in the shape of the restored
 * BarrioCalleKt.iconoDeOficio (size, changed mask, initials, oficio) and drawn as it draws: the oficio's category icon
 * at 0.88 of [tamano] on a square tinted with the tertiary colour at 0.18 when the album has an artboard for it, else
 * the initials.
 */
@Composable
internal fun MarcadorDeImagen(tamano: Int, @Suppress("UNUSED_PARAMETER") changed: Int, iniciales: String, oficio: String?) {
    if (oficio != null && OficiosDelAlbum.artboard(oficio) != null) {
        Box(
            Modifier.size(tamano.dp).background(theme.ColorTokens.tertiary.copy(alpha = 0.18f)),
            contentAlignment = Alignment.Center,
        ) { app.armado.categoryIcon(oficio, tamano * 0.88f) }
    } else {
        InicialesAvatar(iniciales, tamano)
    }
}

/** A lazy list's row of one tappable [label] (BarrioItemButton's item): a full-width text button running [onClick]. */
@Composable
internal fun BarreraRow(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
}
