package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.Composable

/** Contenido a mostrar cuando la imagen no carga. */
@Composable
internal fun ErrorImagen(
    imagenUrl: String?,
    tamanoImagen: Int,
    descripcionImagen: String?
) {
    // Delegates to iconoDeOficio with the same URL, size and description.
    iconoDeOficio(
        tamanoImagen = tamanoImagen,
        imagenUrl = imagenUrl,
        descripcionImagen = descripcionImagen
    )
}
