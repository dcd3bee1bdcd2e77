package app.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.datastore.preferences.protobuf.j1_2
import drawing.DrawStyle
import drawing.Fill
import drawing.Stroke

/**
 * Copies a DrawStyle onto the text paint each time the span is drawn.
 */
class DrawStyleSpan(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is left untouched.
        paint?.apply {
            when (drawStyle) {
                Fill -> style = Paint.Style.FILL
                is Stroke -> {
                    style = Paint.Style.STROKE
                    strokeWidth = drawStyle.width

                    strokeMiter = drawStyle.miter
                    // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code falls
                    // back to MITER.
                    strokeJoin =
                        when (drawStyle.join) {
                            0 -> Paint.Join.MITER
                            1 -> Paint.Join.ROUND
                            2 -> Paint.Join.BEVEL
                            else -> Paint.Join.MITER
                        }

                    // Unknown cap codes fall back to BUTT.
                    strokeCap = when (drawStyle.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // A null path effect clears any effect already set on the paint.
                    pathEffect = drawStyle.pathEffect?.nativePathEffect
                }
                else -> throw j1_2()
            }
        }
    }
}
