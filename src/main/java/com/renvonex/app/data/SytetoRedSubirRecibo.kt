/*
 * Uploads a receipt photo on the IO dispatcher, sending a compressed JPEG when possible and
 * otherwise the file's raw bytes.
 */
package com.renvonex.app.data

import android.content.Context
import android.net.Uri

import io.github.jan.supabase.storage.storage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.UUID

/** Sube la foto del recibo al bucket `chat-media` y devuelve su URL pública, o null si falla. */
suspend fun SytetoRed.subirRecibo(context: Context, foto: Uri, userId: String): String? =
    withContext(Dispatchers.IO) {
        // Any exception, including the error raised when no bytes are readable or a failed upload,
        // turns into a null result.
        runCatching {
            val bytes = AvatarUploader.compressToJpeg(context, foto, maxDim = 1400, quality = 80)
                ?: context.contentResolver.openInputStream(foto)?.use { it.readBytes() }
                ?: error("sin_bytes")
            // The lowercased user id becomes the folder and a random UUID the file name, so each
            // upload gets a new path.
            val path = "${userId.lowercase()}/${UUID.randomUUID()}.jpg"
            supabase.storage.from("chat-media").upload(path, bytes) { SytetoRed.disableUpsert(this) }
            "$SUPABASE_URL/storage/v1/object/public/chat-media/$path"
        }.getOrNull()
    }
