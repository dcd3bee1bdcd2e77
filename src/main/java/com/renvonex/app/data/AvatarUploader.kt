package com.renvonex.app.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

/**
 * Sube las fotos de la app. Aquí sólo está lo que sus llamadores usan de momento: la compresión a
 * JPEG que hacen antes de subir (fotos del chat, recibos, hitos, capturas).
 */
object AvatarUploader {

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
