/*
 * Reads an image from a content Uri, shrinks it to at most 1600 pixels on the longer side, and
 * returns JPEG bytes, or null if the stream can't be opened or decoded.
 */
package com.renvonex.app.ui.screens.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

internal suspend fun UriImageCompressor(
    appContext: android.content.Context,
    imageUri: android.net.Uri,
    quality: Int
): ByteArray? {
    // Quality 0 selects 60; any other value selects 82.
    val q = if (quality == 0) 60 else 82
    val input = appContext.contentResolver.openInputStream(imageUri) ?: return null
    val bmp = input.use { BitmapFactory.decodeStream(it) } ?: return null
    val longSide = maxOf(bmp.width, bmp.height)
    // For example, 4000×3000 gives ratio 0.4 and 1600×1200.
    val scaled = if (longSide > 1600) {
        val ratio = 1600f / longSide
        Bitmap.createScaledBitmap(
            bmp,
            (bmp.width * ratio).toInt().coerceAtLeast(1),
            (bmp.height * ratio).toInt().coerceAtLeast(1),
            true
        )
    } else bmp
    return ByteArrayOutputStream().use { out ->
        scaled.compress(Bitmap.CompressFormat.JPEG, q, out)
        out.toByteArray()
    }
}
