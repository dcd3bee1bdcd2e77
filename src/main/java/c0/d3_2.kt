package c0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

/**
 * c0.d3_2: an R8-merged lambda class. Kind 5 = foundation drawCursorHandle's onDrawWithContent block
 * (AndroidCursorHandle_androidKt$drawCursorHandle$1$1$1$1, package-private there), as its bytecode does it: the
 * content, then the handle image moved right by radius and turned 45° about the top-left, tinted.
 */
class d3_2(
    @JvmField val radius: Float,
    @JvmField val image: ImageBitmap,
    @JvmField val colorFilter: ColorFilter,
    @JvmField val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        check(kind == 5) { "c0.d3_2 kind $kind is not identified" }
        scope.drawContent()
        scope.withTransform({
            translate(left = radius)
            rotate(45f, Offset.Zero)
        }) {
            drawImage(image, colorFilter = colorFilter)
        }
    }
}
