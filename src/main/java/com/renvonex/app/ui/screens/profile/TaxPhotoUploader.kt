/*
 * Reads a photo from a content Uri into memory and uploads the bytes to the tax-verifications
 * Supabase storage bucket at the given path.
 */
package com.renvonex.app.ui.screens.profile

import android.content.Context
import android.net.Uri
import com.renvonex.app.data.supabase
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.github.jan.supabase.storage.storage

private class TaxPhotoUploader(private val context: Context, private val uri: Uri, private val path: String) { suspend fun upload(): Any {
        // A null stream becomes an IllegalStateException, so an unreadable photo stops before any
        // upload starts.
        val fotoBytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IllegalStateException("No se pudo leer la foto de cédula")
        return supabase.storage.from("tax-verifications").upload(path = path, data = fotoBytes, ProfileActionLambda2(28) as UploadOptionBuilder.() -> Unit)
}
}
