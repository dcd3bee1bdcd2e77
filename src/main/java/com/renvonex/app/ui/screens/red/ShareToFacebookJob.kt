/*
 * Sends the bitmap and text through ImagenCompartir to the Facebook packages. Any thrown exception
 * is swallowed, so callers see no failure.
 */
package com.renvonex.app.ui.screens.red

import android.content.Context
import android.graphics.Bitmap
import com.renvonex.app.data.Difundir
import kotlinx.coroutines.CoroutineScope

/** Compartir directo a Facebook. */
class ShareToFacebookJob(
    val context: Context,
    val bitmap: Bitmap,
    val text: String) {
    suspend fun run(scope: CoroutineScope) { runCatching { ImagenCompartir.compartirImagen(context, bitmap, text, null, Difundir.PAQUETES_FACEBOOK) } }
}
