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
    internal suspend fun compartirImagen(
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

    internal suspend fun crearAfiche(context: Context, afiche: Difundir.Afiche): Bitmap {
        // Avatar and logo are loaded first. Drawing then runs on Dispatchers.Default. A null
        // avatar means no cover background and an empty white ring.
        val avatar = afiche.avatarUrl?.let { cargarBitmap(context, it) }
        val logo = runCatching { BitmapFactory.decodeResource(context.resources, R.drawable.renvonex_logo) }.getOrNull()
        return withContext(Dispatchers.Default) {
            val esStory = afiche.formato == "story"
            val w = 1080
            val h = if (esStory) 1920 else 1080
            val afichePng = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(afichePng)
            // Every size and offset is a fraction of the width, even vertical ones. For example,
            // px(0.15f) = 162 px.
            fun px(frac: Float) = (w * frac)
            val colorAcento = 0xFF1DA85A.toInt()
            val colorOscuro = 0xFF0A0A0A.toInt()

            // Fondo: story en oscuro plano; en el cuadrado el avatar se dibuja como portada (cover).
            canvas.drawColor(if (esStory) colorOscuro else 0xFFEFF7F0.toInt())
            if (!esStory && avatar != null) {
                // Center crop to the target ratio. For a square poster and a 240×120 avatar (ratio
                // 2), mitad = (1 − 1/2)/2 = 0.25, giving Rect(60, 0, 180, 120), a 120×120 center.
                val targetRatio = w / h.toFloat()
                val imgRatio = avatar.width / avatar.height.toFloat()
                val recorte = if (imgRatio > targetRatio) {
                    val mitad = ((1f - targetRatio / imgRatio) / 2f)
                    android.graphics.Rect((avatar.width * mitad).toInt(), 0, (avatar.width * (1f - mitad)).toInt(), avatar.height)
                } else {
                    val mitad = ((1f - imgRatio / targetRatio) / 2f)
                    android.graphics.Rect(0, (avatar.height * mitad).toInt(), avatar.width, (avatar.height * (1f - mitad)).toInt())
                }
                val imgPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                canvas.drawBitmap(avatar, recorte, RectF(0f, 0f, w.toFloat(), h.toFloat()), imgPaint)
                // Cortina de legibilidad sobre la mitad inferior.
                val cortina = Paint().apply {
                    shader = LinearGradient(
                        0f, h * 0.5f, 0f, h.toFloat(),
                        0x00000000, 0xEE000000.toInt(), Shader.TileMode.CLAMP,
                    )
                }
                canvas.drawRect(0f, h * 0.5f, w.toFloat(), h.toFloat(), cortina)
            }

            // Marca: recuadro redondeado, en story con el color de acento.
            val marca = px(if (esStory) 0.132f else 0.15f)
            val marcaX = px(if (esStory) 0.055f else 0.045f)
            val marcaY = px(if (esStory) 0.062f else 0.045f)
            val acento = if (esStory) colorAcento else colorOscuro
            val ref = RectF(marcaX, marcaY, marcaX + marca, marcaY + marca)
            val radio = if (esStory) marca * 0.26f else marca * 0.22f
            val container = Paint(Paint.ANTI_ALIAS_FLAG)
            container.color = acento
            canvas.drawRoundRect(ref, radio, radio, container)
            if (logo != null) {
                // En story el logo va reducido y centrado dentro del recuadro.
                val puede = marca * if (esStory) 0.43f else 1.28f
                val lx = marcaX + (marca - puede) / 2f
                val ly = marcaY + (marca - puede) / 2f
                val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
                    if (afiche.logoInvertido) {
                        // SRC_IN keeps the logo's alpha and paints every visible pixel in
                        // colorOscuro.
                        colorFilter = PorterDuffColorFilter(colorOscuro, PorterDuff.Mode.SRC_IN)
                    }
                }
                canvas.drawBitmap(logo, null, RectF(lx, ly, lx + puede, ly + puede), paint)
            }

            val pad = px(if (esStory) 0.09f else 0.08f)
            val ancho = (w - 2 * pad).toInt()
            val negro = 0xFF000000.toInt()
            // y grows by each block's measured height so blocks stack without overlap. autorY
            // keeps the name's top to align the square's avatar ring.
            var y = h * (if (esStory) 0.30f else 0.22f)
            val autorY = y
            y += dibujarTexto(canvas, afiche.nombre, pad, y, ancho, w * 0.045f, negro, negrita = true)
            if (afiche.rolUsuario.isNotEmpty()) {
                y += dibujarTexto(canvas, afiche.rolUsuario, pad, y, ancho, w * 0.022f, negro)
            }
            y += w * (if (esStory) 0.02f else 0.03f)
            y += dibujarTexto(
                canvas, afiche.valorHero.uppercase(), pad, y, ancho, w * (if (esStory) 0.105f else 0.085f),
                negro, negrita = true,
            )
            if (afiche.textoMotivador.isNotEmpty()) {
                y += dibujarTexto(
                    canvas, afiche.textoMotivador.replace("\n", " "), pad, y, ancho, w * 0.038f, negro,
                    maxLines = 3,
                )
            }
            // The hashtag is the last block, so its height is not added to y.
            dibujarTexto(canvas, afiche.hashtag, pad, y + w * (if (esStory) 0.015f else 0.025f), ancho,
                w * 0.032f, colorAcento, negrita = true, centrado = true, maxLines = 1, letterSpacing = 0.2f)

            // Anillo del avatar: a la derecha del nombre; en story, arriba del bloque de texto.
            val anillo = w * (if (esStory) 0.26f else 0.15f)
            val anillY = if (esStory) h * 0.14f else autorY
            val anillX = w - pad - anillo
            canvas.drawCircle(anillX + anillo / 2f, anillY + anillo / 2f, anillo / 2f,
                Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFFFFF.toInt() })
            if (avatar != null) {
                canvas.save()
                canvas.clipPath(android.graphics.Path().apply {
                    // The clip radius is 84% of the ring, leaving a white band between the photo
                    // and the stroke.
                    addCircle(anillX + anillo / 2f, anillY + anillo / 2f, anillo / 2f * 0.84f,
                        android.graphics.Path.Direction.CW)
                })
                canvas.drawBitmap(avatar, null, RectF(anillX, anillY, anillX + anillo, anillY + anillo),
                    Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
                canvas.restore()
            }
            val ring = w * (if (esStory) 0.024f else 0.012f)
            val ringo = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = colorAcento; style = Paint.Style.STROKE; strokeWidth = ring
            }
            // A stroke is centered on its path, so the radius is reduced by half the stroke width
            // to keep it inside the circle. In a story that is 140.4 − 12.96.
            canvas.drawCircle(anillX + anillo / 2f, anillY + anillo / 2f, anillo / 2f - ring / 2f, ringo)

            afichePng
        }
    }

    /**
     * Any load failure yields null. Hardware bitmaps are disabled because they cannot be drawn on
     * a software Canvas. Size 240 caps the decoded avatar.
     */
    internal suspend fun cargarBitmap(context: Context, url: String): Bitmap? = runCatching {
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
