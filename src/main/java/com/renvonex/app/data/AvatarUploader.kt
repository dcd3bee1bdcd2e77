package com.renvonex.app.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.storage.UploadOptionBuilder
import io.github.jan.supabase.storage.storage
import io.ktor.http.ContentType
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sube las fotos de la app: la foto de perfil y la portada del perfil ([upload], [uploadCover]) y
 * la compresión a JPEG que los demás hacen antes de subir (fotos del chat, recibos, hitos, capturas).
 */
object AvatarUploader {

    /**
     * The tree names no bucket for profile pictures: the other uploads name theirs after what they
     * hold (`videos` for `profiles.intro_video_url`, `portfolio`, `review-photos`, `chat-media`), so
     * the photos of `profiles.avatar_url` and `cover_url` go to `avatars`.
     */
    private const val BUCKET = "avatars"

    /**
     * Sube [uri] como foto de perfil de [userId] y la guarda en `profiles.avatar_url`. Devuelve la
     * URL pública, o null si la foto no se pudo leer, subir o guardar.
     */
    suspend fun upload(context: Context, userId: String, uri: Uri): String? =
        subir(context, userId, uri, "avatar.jpg", "avatar_url") { uploadOptions(it) }

    /** Lo mismo que [upload] para la portada del perfil (`profiles.cover_url`). */
    suspend fun uploadCover(context: Context, userId: String, uri: Uri): String? =
        subir(context, userId, uri, "cover.jpg", "cover_url") { uploadCoverOptions(it) }

    /**
     * The upload options of [upload] (UploadDispatcher kind 3): each user has one photo path, so a
     * new photo replaces the old one. Java reads the result as the lambda's answer.
     */
    @JvmStatic
    fun uploadOptions(options: UploadOptionBuilder): Unit? {
        options.upsert = true
        options.contentType = ContentType.Image.JPEG
        return Unit
    }

    /** The upload options of [uploadCover] (UploadDispatcher kind 4): as [uploadOptions]. */
    @JvmStatic
    fun uploadCoverOptions(options: UploadOptionBuilder): Unit? {
        options.upsert = true
        options.contentType = ContentType.Image.JPEG
        return Unit
    }

    private suspend fun subir(
        context: Context,
        userId: String,
        uri: Uri,
        archivo: String,
        columna: String,
        opciones: (UploadOptionBuilder) -> Unit,
    ): String? = withContext(Dispatchers.IO) {
        // Any failure (unreadable photo, rejected upload, profile not updated) gives null.
        runCatching {
            val bytes = compressToJpeg(context, uri, maxDim = 1400, quality = 80)
                ?: error("sin_bytes")
            val path = "${userId.lowercase()}/$archivo"
            supabase.storage.from(BUCKET).upload(path, bytes) { opciones(this) }
            // The path stays the same from one photo to the next, so the stored URL carries the
            // upload time: a new photo gets a new URL and the image caches don't show the old one.
            val url = "$SUPABASE_URL/storage/v1/object/public/$BUCKET/$path?v=${System.currentTimeMillis() / 1000}"
            supabase.postgrest["profiles"].update({ set(columna, url) }) {
                filter { eq("id", userId) }
            }
            url
        }.getOrNull()
    }

    /**
     * Lee la imagen de [uri], la achica para que su lado más largo no pase de [maxDim] píxeles y
     * la devuelve como JPEG con calidad [quality]. Null si no se pudo leer como imagen.
     */
    // Java callers (AvatarCompressor) name the release build's form of this internal member.
    @JvmName("compressToJpeg\$app_release")
    internal fun compressToJpeg(context: Context, uri: Uri, maxDim: Int, quality: Int): ByteArray? {
        val resolver = context.contentResolver
        // Primero sólo el tamaño, para decodificar ya reducida una foto grande.
        val limites = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, limites) }
        var muestra = 1
        if (limites.outWidth > 0 && limites.outHeight > 0) {
            while (maxOf(limites.outWidth, limites.outHeight) / (muestra * 2) >= maxDim) muestra *= 2
        }
        val opciones = BitmapFactory.Options().apply { inSampleSize = muestra }
        val leida = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, opciones) }
            ?: return null
        val lado = maxOf(leida.width, leida.height)
        val bitmap = if (lado > maxDim) {
            val escala = maxDim.toFloat() / lado
            Bitmap.createScaledBitmap(
                leida,
                (leida.width * escala).toInt().coerceAtLeast(1),
                (leida.height * escala).toInt().coerceAtLeast(1),
                true,
            )
        } else {
            leida
        }
        val salida = ByteArrayOutputStream()
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, salida)) return null
        return salida.toByteArray()
    }
}
