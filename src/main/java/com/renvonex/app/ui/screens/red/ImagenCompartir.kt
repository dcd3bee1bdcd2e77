package com.renvonex.app.ui.screens.red

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.renvonex.app.R
import com.renvonex.app.data.Difundir
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Construcción y envío del afiche compartible: baja el avatar con Coil y dibuja el afiche en un Bitmap.
internal object ImagenCompartir {

    /** Comparte el PNG como stream con permiso de lectura. [packageCandidates] dirige el envío
     *  con `setPackage` a la primera app instalada; si ninguna lo está, abre el selector. */
    suspend fun compartirImagen(
        context: Context,
        bitmap: Bitmap,
        nombre: String,
        texto: String?,
        packageCandidates: List<String>,
    ) {
        val uri = withContext(Dispatchers.IO) { guardarPng(context, nombre, bitmap) }
        val intent = android.content.Intent(android.content.Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(android.content.Intent.EXTRA_STREAM, uri)
            // The URI also goes into clipData so FLAG_GRANT_READ_URI_PERMISSION covers the
            // receiving app's read of the stream.
            clipData = android.content.ClipData.newRawUri(null, uri)
            if (texto != null) putExtra(android.content.Intent.EXTRA_TEXT, texto)
            addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Each candidate is tried by setting it on the intent. The match is set again because the
        // loop leaves the last tried package on the intent.
        val target = packageCandidates.firstOrNull { pkg ->
            intent.setPackage(pkg)
            intent.resolveActivity(context.packageManager) != null
        }?.also { intent.setPackage(it) }
        context.startActivity(if (target != null) intent else {
            // Clears the package left by the last failed candidate, so the chooser lists every
            // app.
            intent.setPackage(null)
            android.content.Intent.createChooser(intent, null)
        })
    }

    /**
     * Guarda el PNG en cache/afiches (la ruta del FileProvider) como "afiche-<slug>.png" y devuelve
     * su content URI; the same steps SuspendBlock's kind 9 restores.
     */
    private fun guardarPng(context: Context, nombre: String, bitmap: Bitmap): android.net.Uri {
        val dir = java.io.File(context.cacheDir, "afiches")
        dir.mkdirs()
        val slug = java.util.regex.Pattern.compile("[^a-z0-9-]").matcher(nombre).replaceAll("-")
        val archivo = java.io.File(dir, "afiche-$slug.png")
        archivo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return androidx.core.content.FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", archivo)
    }

    /** Dibuja texto con saltos de línea y elipsis en (x, y); devuelve la altura ocupada. */
    internal fun dibujarTexto(
        canvas: Canvas, text: String, x: Float, y: Float, width: Int, size: Float,
        color: Int, negrita: Boolean = false, centrado: Boolean = false,
        maxLines: Int = 4, letterSpacing: Float = 0f,
    ): Float {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            textSize = size
            this.letterSpacing = letterSpacing
            typeface = if (negrita) Typeface.create(Typeface.DEFAULT, Typeface.BOLD) else Typeface.DEFAULT
        }
        // Width is kept at least 1 px so a zero or negative column still builds a layout.
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width.coerceAtLeast(1))
            .setAlignment(if (centrado) Layout.Alignment.ALIGN_CENTER else Layout.Alignment.ALIGN_NORMAL)
            .setMaxLines(maxLines)
            .setEllipsize(TextUtils.TruncateAt.END)
            .build()
        // StaticLayout draws from the origin, so the canvas is shifted to (x, y) and restored
        // afterwards.
        canvas.save()
        canvas.translate(x, y)
        layout.draw(canvas)
        canvas.restore()
        return layout.height.toFloat()
    }

    suspend fun crearAfiche(context: Context, afiche: Difundir.Afiche): Bitmap {
        // Avatar and logo are loaded first. Drawing then runs on Dispatchers.Default. A null
        // avatar gives the ambassador's initial on a violet circle.
        val avatar = afiche.avatarUrl?.let { cargarBitmap(context, it) }
        val logo = runCatching { BitmapFactory.decodeResource(context.resources, R.drawable.renvonex_logo) }.getOrNull()
        // The poster of a Difundir.Afiche is AficheBitmapRenderer's (zone, phrase, the three counts,
        // the link's QR and the ambassador's strip); it draws off the main thread.
        return withContext(Dispatchers.Default) {
            AficheBitmapRenderer(afiche, avatar, logo).render()
        }
    }

    /**
     * Any load failure yields null. Hardware bitmaps are disabled because they cannot be drawn on
     * a software Canvas. Size 240 caps the decoded avatar.
     */
    suspend fun cargarBitmap(context: Context, url: String): Bitmap? = runCatching {
        val loader = ImageLoader(context)
        val req = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .size(240)
            .build()
        (loader.execute(req) as? SuccessResult)
            ?.drawable
            ?.let { it as? BitmapDrawable }
            ?.bitmap
    }.getOrNull()
}
