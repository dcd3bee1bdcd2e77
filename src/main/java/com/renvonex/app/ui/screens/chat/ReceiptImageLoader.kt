/*
 * Compresses the picked image to JPEG on the IO dispatcher, then records the outcome on the view
 * model. On success the bytes are kept and the uri becomes the chosen receipt with no error. On
 * failure both are cleared and the "imagen_ilegible" message is shown.
 */
package com.renvonex.app.ui.screens.chat

import android.content.Context
import android.net.Uri
import com.renvonex.app.data.AvatarUploader
import com.renvonex.app.data.ComprobanteDeSinpe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceiptImageLoader(
    @JvmField val model: PapelDelTratoViewModel,
    @JvmField val uri: Uri,
    @JvmField val context: Context,
) {
    suspend fun load() {
        // runCatching turns any exception from compression into null, so a throw takes the same
        // path as a null result.
        val bytes = withContext(Dispatchers.IO) { runCatching { AvatarUploader.compressToJpeg(context, uri, 1600, 82) }.getOrNull() }
        if (bytes == null) {
            // Clearing the bytes stops a previously picked photo from being submitted alongside
            // the error state.
            model.pendingPhotoBytes = null
            model.mutableState.value = model.mutableState.value.copy(
                comprobanteElegido = null,
                error = ComprobanteDeSinpe.mensaje("imagen_ilegible"),
            )
            return
        }
        model.pendingPhotoBytes = bytes
        model.mutableState.value = model.mutableState.value.copy(comprobanteElegido = uri, error = null)
    }
}
