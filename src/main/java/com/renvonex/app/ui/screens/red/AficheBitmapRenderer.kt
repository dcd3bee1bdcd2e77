/*
 * Builds a shareable poster image in one pass over a single canvas, top to bottom: a running y
 * coordinate carries each section's bottom edge to the next, and the values returned by
 * ImagenCompartir.dibujarTexto are added to it as text is drawn. The QR code and the trust strip
 * share one vertical band, with the QR fixed at the right margin and the avatar and names filling
 * the width to its left. render creates a new bitmap on each call and reads only the constructor
 * values.
 */
package com.renvonex.app.ui.screens.red

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import com.renvonex.app.data.Difundir
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

/**
 * Dibuja el afiche de [afiche] en un [Bitmap] de 1080x1350: fondo degradado,
 * encabezado con [logo] y "CAMARÓN", cuadrícula de 3 casillas
 * (servicios/barrios/solicitudes), QR del enlace y franja de confianza con
 * [avatar] y nombre.
 */
class AficheBitmapRenderer(
    private val afiche: Difundir.Afiche,
    private val avatar: Bitmap?,
    private val logo: Bitmap?,
) {
    fun render(): Bitmap {
        val W = 1080
        val H = 1350
        val bmp = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        val gris = 0xFF1A1A1A.toInt()
        val rosa = 0xFFFF00A5.toInt()
        val violeta = 0xFF9855FF.toInt()

        // Fondo: degradado diagonal de rosa a violeta.
        val fd = Paint().apply {
            // The gradient runs from the top-left corner to the bottom-right one, and CLAMP holds
            // the end colors beyond that line.
            shader = LinearGradient(
                0f, 0f, W.toFloat(), H.toFloat(),
                0xFFFF00A5.toInt(), 0xFF9855FF.toInt(), Shader.TileMode.CLAMP,
            )
        }
        c.drawRect(0f, 0f, W.toFloat(), H.toFloat(), fd)

        val ml = 80 // margen
        // With 80 px on each side, the usable width is 1080 - 160 = 920.
        val anchoUtil = W - 2 * ml
        val blanco = 0xFFFFFFFF.toInt()

        // Encabezado: logo chico + "CAMARÓN"
        var y = 90f
        val logoSz = 84
        var logoRight = ml
        if (logo != null) {
            val d = RectF(ml.toFloat(), y, (ml + logoSz).toFloat(), y + logoSz)
            c.drawBitmap(logo, null, d, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            // Text starts 24 px past the logo's right edge; without a logo it starts at the
            // margin.
            logoRight = ml + logoSz + 24
        }
        // Drawn at y + 18 = 108 on one line, in the width left between the text start and the
        // right margin.
        ImagenCompartir.dibujarTexto(c, "CAMARÓN", logoRight.toFloat(), y + 36f / 2f, W - logoRight - ml, 40f, blanco, negrita = true, maxLines = 1)

        // Zona + frase
        y = 198f
        // The value returned by dibujarTexto is added to y, so the phrase and the grid move down
        // for a two-line zone name.
        y += ImagenCompartir.dibujarTexto(c, afiche.zonaNombre, ml.toFloat(), y, anchoUtil, 104f, blanco, negrita = true, maxLines = 2)
        // When frase is null, neither it nor its 12 px gap is drawn.
        afiche.frase?.let {
            y += 12f
            y += ImagenCompartir.dibujarTexto(c, it, ml.toFloat(), y, anchoUtil, 40f, blanco, maxLines = 3)
        }
        y += 40f

        // Cuadrícula 3×1: servicios, barrios y solicitudes en espera.
        val casillas = listOf(
            afiche.servicios to Difundir.T.aficheServicios,
            afiche.barrios to Difundir.T.aficheBarrios,
            afiche.solicitudesEsperando to Difundir.T.aficheSolicitudes,
        )
        val gap = 24
        // Three boxes and two 24 px gaps fill the usable width: (920 - 48) / 3 ≈ 290.67 px per
        // box.
        val cajaW = (anchoUtil - 2f * gap) / 3
        val cajaAlto = 210
        val cajaY = y
        val relleno = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = blanco }
        casillas.forEachIndexed { i, (valor, rotulo) ->
            val cx = ml + i * (cajaW + gap)
            c.drawRoundRect(RectF(cx, cajaY, cx + cajaW, cajaY + cajaAlto), 32f, 32f, relleno)
            // The count sits 28 px below the box top and the label 82 px above its bottom, inset
            // by 20 and 16 px.
            ImagenCompartir.dibujarTexto(c, valor.toString(), cx + 20f, cajaY + 28f, (cajaW - 40).toInt(), 84f, rosa, negrita = true, centrado = true)
            ImagenCompartir.dibujarTexto(c, rotulo, cx + 16f, cajaY + cajaAlto - 82f, (cajaW - 32).toInt(), 28f, gris, centrado = true, maxLines = 2)
        }
        y = cajaY + cajaAlto + 56f

        // QR del enlace, alineado a la derecha.
        val qrSz = 340
        // The QR's left edge is 1080 - 80 - 340 = 660, so its right side meets the margin.
        val qrX = (W - ml - qrSz).toFloat()
        val pad = 20f
        // The white backing reaches 20 px past the QR on every side, which gives the code a light
        // border even though MARGIN is 0.
        c.drawRoundRect(RectF(qrX - pad, y - pad, qrX + qrSz + pad, y + qrSz + pad), 28f, 28f, relleno)
        val mat = MultiFormatWriter().encode(
            afiche.link, BarcodeFormat.QR_CODE, qrSz, qrSz, mapOf(EncodeHintType.MARGIN to 0),
        )
        // The matrix is read at column idx % 340 and row idx / 340 to match the row-major pixel
        // array; set modules become gris, the rest blanco.
        val px = IntArray(qrSz * qrSz) { idx ->
            if (mat.get(idx % qrSz, idx / qrSz)) gris else blanco
        }
        c.drawBitmap(Bitmap.createBitmap(px, qrSz, qrSz, Bitmap.Config.ARGB_8888), qrX, y, null)
        ImagenCompartir.dibujarTexto(c, Difundir.T.aficheEscanea, qrX - pad, y + qrSz + 36f, (qrSz + 2 * pad).toInt(), 30f, blanco, negrita = true, centrado = true)

        // Franja de confianza: foto, nombre y título a la izquierda del QR.
        val confX = ml.toFloat()
        val confY = y + 10f
        val avatarSz = 170
        val cx = confX + avatarSz / 2f
        val cy = confY + avatarSz / 2f
        c.drawCircle(cx, cy, avatarSz / 2f + 8f, relleno)
        if (avatar != null) {
            // Scaling by the shorter side makes the avatar cover the 170 px circle; for example, a
            // 400x200 image scales by 0.85 to 340x170.
            val escala = avatarSz.toFloat() / minOf(avatar.width, avatar.height)
            val shader = BitmapShader(avatar, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val mtx = Matrix().apply {
                setScale(escala, escala)
                // The shift centres the scaled image on the circle and crops the longer side
                // equally: (340 - 170) / 2 = 85 px each way in that example.
                postTranslate(
                    confX - (avatar.width * escala - avatarSz) / 2f,
                    confY - (avatar.height * escala - avatarSz) / 2f,
                )
            }
            shader.setLocalMatrix(mtx)
            c.drawCircle(cx, cy, avatarSz / 2f, Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader })
        } else {
            c.drawCircle(cx, cy, avatarSz / 2f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = violeta })
            val tp = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = blanco; textSize = 84f; typeface = Typeface.DEFAULT_BOLD; textAlign = Paint.Align.CENTER
            }
            val inicial = afiche.embajadorNombre?.firstOrNull()
                ?.toString()?.uppercase() ?: "C"
            // Ascent is negative, so subtracting half of ascent plus descent centres the letter
            // vertically on cy.
            c.drawText(inicial, cx, cy - (tp.descent() + tp.ascent()) / 2f, tp)
        }
        // The text column stops 40 px short of the QR: 660 - 80 - 40 = 540 px wide.
        val anchoCol = (qrX - ml - 40).toInt()
        var cy2 = confY + avatarSz + 28f
        afiche.embajadorNombre?.let { cy2 += ImagenCompartir.dibujarTexto(c, it, confX, cy2, anchoCol, 52f, blanco, negrita = true, maxLines = 2) }
        // When the name is null, the title goes just under the avatar area instead of below the
        // name.
        afiche.titulo?.let { ImagenCompartir.dibujarTexto(c, it, confX, cy2 + 6f, anchoCol, 34f, blanco, maxLines = 3) }

        // Pie: el enlace, sin protocolo.
        ImagenCompartir.dibujarTexto(c, afiche.link.removePrefix("https://"), ml.toFloat(), H - 96f, anchoUtil, 30f, blanco, centrado = true, maxLines = 1)

        return bmp
    }
}
