package com.renvonex.app.ui.screens.red.barrio

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

/*
 * Pieces that restored barrio files call and that no file held, written from their callers.
 */

/**
 * Before a Saberes load (CargarSaberes): the album's Rive packages start through [RedBarriosInit.initialize], as
 * CargarParaVos does before its loads.
 */
internal fun Context.sincronizar() = RedBarriosInit.initialize(this)

/** The street sign's text (AutoSizeText): the app ships no font file, so the platform's default family. */
internal val familiaTipografica: FontFamily = FontFamily.Default

/**
 * An oficio's picture while its photo loads or when it fails (ImagenCargandoContent, ErrorImagen): the restored
 * BarrioCalleKt.iconoDeOficio (size, changed mask, initials, oficio), handed the Composer: the oficio's category icon at
 * 0.88 of [tamano] on a square tinted with the tertiary colour at 0.18 when the album has an artboard for it, else the
 * initials.
 */
@Composable
internal fun MarcadorDeImagen(tamano: Int, changed: Int, iniciales: String, oficio: String?) =
    iconoDeOficio(tamano, changed, iniciales, oficio, currentComposer)

/** A lazy list's row of one tappable [label] (BarrioItemButton's item): a full-width text button running [onClick]. */
@Composable
internal fun BarreraRow(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(label) }
}
