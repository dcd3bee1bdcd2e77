package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.graphics.drawscope.DrawScope
import f2.n0
import f2.z
import f2.c
import androidx.compose.ui.graphics.Path
import s3.T


/** El pico y la cola de los globos: un triángulo relleno y dos de sus lados con trazo. */
class ArrowCanvasPainter(
    @JvmField val color: Long,
    @JvmField val variant: Int,
    @JvmField val strokeColor: Long,
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        when (variant) {
            0 -> { // pico hacia abajo
                // The value from c() is split in two: the high 32 bits give the x extent used
                // here, and the low 32 bits give the y extent used for the tip.
                val m = canvas.c() shr 32 // high 32 bits = width floatToIntBits
                val k = java.lang.Float.intBitsToFloat(m.toInt()) / 2 // width / 2
                val p = Path()
                // The base lies on y = 0 and spans T(9f) to each side of the centre. The tip is at
                // the bottom.
                p.moveTo(k - canvas.T(9f), 0f)
                // For example, with extents 40 and 10 and T(9f) = 9, the vertices are (11, 0),
                // (20, 10) and (29, 0).
                p.lineTo(k, java.lang.Float.intBitsToFloat((canvas.c() and 0xFFFFFFFFL).toInt()))
                p.lineTo(k + canvas.T(9f), 0f)
                p.close()
                DrawScope.z(canvas, p, color, 0f, null, 60)

                // Solo los dos lados que llegan a la punta llevan trazo: queda una "V" sin la base.
                val llena = packOffset(k, java.lang.Float.intBitsToFloat((canvas.c() and 0xFFFFFFFFL).toInt()))
                val izquierda = packOffset(k - canvas.T(9f), 0f)
                val derecha = packOffset(k + canvas.T(9f), 0f)
                DrawScope.n0(canvas, strokeColor, izquierda, llena, canvas.T(1f), 0, null, 496)
                DrawScope.n0(canvas, strokeColor, llena, derecha, canvas.T(1f), 0, null, 496)
            }
            else -> { // cola hacia la izquierda
                // Any variant other than 0 lands here. The tip is at x = 0, and the base stands on
                // the right edge, T(8f) above and below mid.
                val mid = java.lang.Float.intBitsToFloat((canvas.c() and 0xFFFFFFFFL).toInt()) / 2
                val p = Path()
                p.moveTo(java.lang.Float.intBitsToFloat((canvas.c() shr 32).toInt()), mid - canvas.T(8f))
                p.lineTo(0f, mid)
                p.lineTo(java.lang.Float.intBitsToFloat((canvas.c() shr 32).toInt()), mid + canvas.T(8f))
                p.close()
                DrawScope.z(canvas, p, color, 0f, null, 60)

                // Solo se trazan los dos lados que llegan a la punta; la base queda sin trazo.
                DrawScope.n0(
                    canvas,
                    strokeColor,
                    packOffset(java.lang.Float.intBitsToFloat((canvas.c() shr 32).toInt()), mid - canvas.T(8f)),
                    packOffset(0f, mid),
                    canvas.T(1f),
                    0,
                    null,
                    496,
                )
                DrawScope.n0(
                    canvas,
                    strokeColor,
                    packOffset(0f, mid),
                    packOffset(java.lang.Float.intBitsToFloat((canvas.c() shr 32).toInt()), mid + canvas.T(8f)),
                    canvas.T(1f),
                    0,
                    null,
                    496,
                )
            }
        }
    }
}

/** Empaqueta x e y en los 64 bits de un offset (x en la mitad alta). */
private fun packOffset(x: Float, y: Float): Long =
    (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
