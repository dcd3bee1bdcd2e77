package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.Composable

// Mientras la imagen carga se muestra un marcador en su lugar.
@Composable
private fun ImagenCargandoContent(etiqueta: String, tamano: Int, url: String) {
    // Draws the placeholder with the image's size, label and URL.
    MarcadorDeImagen(tamano, 0, etiqueta, url)
}
