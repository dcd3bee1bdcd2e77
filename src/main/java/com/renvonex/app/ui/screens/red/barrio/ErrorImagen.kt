package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.Composable

/** Contenido a mostrar cuando la imagen no carga. */
@Composable
internal fun ErrorImagen(
    iniciales: String,
    tamano: Int,
    oficio: String?
) {
    // The street's error slot draws iconoDeOficio(tamano, 0, iniciales, oficio); MarcadorDeImagen is its composable form.
    MarcadorDeImagen(tamano, 0, iniciales, oficio)
}
