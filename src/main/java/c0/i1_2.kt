package c0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * foundation's cursor drawing (TextFieldCursor.kt, kind 16 of the merged class): draws the content, then, while the
 * cursor is visible, a 2 dp line in [brush] at the selection's place in the field's layout.
 */
class i1_2(
    private val cursor: y0.h_2,
    private val offsetMapping: OffsetMapping,
    private val value: TextFieldValue,
    private val field: p0.r0_2,
    private val brush: Brush,
    private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val alpha = cursor.cursorAlpha
        if (alpha != 0f) {
            val offset = offsetMapping.originalToTransformed(value.selection.start)
            val rect = field.layoutResult?.getCursorRect(offset) ?: Rect(0f, 0f, 0f, 0f)
            val width = 2.dp.toPx()
            val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
            drawLine(brush, Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = alpha)
        }
    }
}
