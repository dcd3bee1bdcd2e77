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

/**
 * The launch block the restored DifundirAficheLambda (case 0) builds: (context, bitmap, two texts, continuation slot),
 * handing the texts on to [GuardarImagenSuspend] in the order given.
 */
class GuardarImagenSuspend(
    private val contexto: Context,
    private val bitmap: Bitmap,
    private val nombre: String,
    private val descripcion: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.GuardarImagenSuspend(contexto, bitmap, nombre, descripcion)
}
