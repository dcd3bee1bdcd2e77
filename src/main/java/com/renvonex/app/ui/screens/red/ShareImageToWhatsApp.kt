package com.renvonex.app.ui.screens.red

import android.content.Context
import android.graphics.Bitmap
import com.renvonex.app.data.Difundir

suspend fun ShareImageToWhatsApp(context: Context, bitmap: Bitmap?, texto: String, title: String) {
    // Los fallos al compartir se ignoran.
    runCatching {
        // runCatching also catches CancellationException, so a cancelled share ends quietly here.
        ImagenCompartir.compartirImagen(context, bitmap!!, texto, title, Difundir.PAQUETES_WHATSAPP)
    }
}
