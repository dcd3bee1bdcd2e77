/*
 * Makes a span that changes how text is drawn: when the span updates a TextPaint, it copies a
 * DrawStyle onto it. Fill sets only the FILL style. Stroke sets STROKE and also copies width,
 * miter, join, cap and path effect, turning the Compose join and cap values into Paint enums. Any
 * other DrawStyle throws j1_2.
 */
package app.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.datastore.preferences.protobuf.j1_2
import drawing.DrawStyle
import drawing.Fill
import drawing.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect

class DrawStyleSpan(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is skipped, so nothing changes and nothing throws.
        paint?.apply {
            when (drawStyle) {
                // Only the style changes here, so stroke settings left by an earlier Stroke span
                // stay on the paint.
                Fill -> style = Paint.Style.FILL
                is Stroke -> {
                    style = Paint.Style.STROKE
                    strokeWidth = drawStyle.width

                    strokeMiter = drawStyle.miter
                    strokeJoin =
                        when (drawStyle.join) {
                            // A join value outside the three known ones falls back to MITER.
                            StrokeJoin.Miter -> Paint.Join.MITER
                            StrokeJoin.Round -> Paint.Join.ROUND
                            StrokeJoin.Bevel -> Paint.Join.BEVEL
                            else -> Paint.Join.MITER
                        }

                    strokeCap = when (drawStyle.cap) {
                        // A cap value outside the three known ones falls back to BUTT.
                        StrokeCap.Butt -> Paint.Cap.BUTT
                        StrokeCap.Round -> Paint.Cap.ROUND
                        StrokeCap.Square -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // A stroke with no path effect assigns null, which removes any effect already
                    // set on the paint.
                    pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
                }
                else -> throw j1_2()
            }
        }
    }
}
