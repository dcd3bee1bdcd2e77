package com.renvonex.app.ui.screens.red

import android.content.Context
import android.graphics.Bitmap
import com.renvonex.app.data.Difundir
import kotlinx.coroutines.CoroutineScope

suspend fun ShareImageToWhatsApp(context: Context, bitmap: Bitmap?, texto: String, title: String) {
    // Los fallos al compartir se ignoran.
    runCatching {
        // runCatching also catches CancellationException, so a cancelled share ends quietly here.
        ImagenCompartir.compartirImagen(context, bitmap!!, texto, title, Difundir.PAQUETES_WHATSAPP)
    }
}

/**
 * The launch block the restored DifundirAficheLambda (case 1) builds: (context, bitmap, two texts, continuation slot),
 * handing them on to [ShareImageToWhatsApp] in the order given.
 */
class ShareImageToWhatsApp(
    private val context: Context,
    private val bitmap: Bitmap?,
    private val texto: String,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ShareImageToWhatsApp(context, bitmap, texto, title)
}
