/*
 * Draws a dashed outline of any shape behind a composable's content, rebuilt from the current size
 * on every draw.
 */
package borders

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** A dashed line of [width] and [color] drawn along [shape]'s outline, behind the content. */
fun Modifier.dashedBorder(width: Dp, color: Color, shape: Shape = RoundedCornerShape(0)): Modifier =
    drawBehind {
        // Dash and gap lengths scale with the stroke: 2 dp at density 2 gives a 4 px line, 16 px
        // dashes and 12 px gaps.
        val trazo = width.toPx()
        // The default zero-radius shape yields a plain rectangle.
        val contorno = Path().apply { addOutline(shape.createOutline(size, layoutDirection, this@drawBehind)) }
        drawPath(
            contorno,
            color,
            style = Stroke(width = trazo, pathEffect = PathEffect.dashPathEffect(floatArrayOf(trazo * 4f, trazo * 3f))),
        )
    }
