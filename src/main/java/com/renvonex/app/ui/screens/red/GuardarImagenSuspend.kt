package com.renvonex.app.ui.screens.red

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.GuardarImagenSuspend(contexto: Context, bitmap: Bitmap, nombre: String, descripcion: String) {
    // Any Throwable from saving is caught here, so the caller never sees a failure.
    try {
        ImagenCompartir.compartirImagen(contexto, bitmap, nombre, descripcion, emptyList())
    } catch (_: Throwable) {
        // Un fallo al guardar no se informa.
    }
}
