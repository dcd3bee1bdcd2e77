// Short names restored into androidx.compose.ui.draw, joined to the real library members (GUIDE rules 1-5).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// ui DrawModifierKt (file facade)
object a_2 {
    // ui Modifier.drawWithContent(onDraw)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(modifier: Modifier, onDraw: (Any?) -> Any?): Modifier =
        modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)
}
