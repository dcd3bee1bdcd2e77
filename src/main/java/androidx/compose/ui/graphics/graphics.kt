// Short names restored into androidx.compose.ui.graphics, joined to the real library members (GUIDE rules 1-5).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

// ui-graphics GraphicsLayerModifierKt (file facade)
object a_2 {
    // ui-graphics graphicsLayer-Ap8cVGQ$default as the restored calls pass it: scaleX, scaleY, alpha and the
    // default mask (17 bits, one per parameter of graphicsLayer); the two trailing values stand for parameters
    // the restored calls always leave at their defaults (their mask bits are set).
    @JvmStatic fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, unused4: Float, unused5: Any?, mask: Int): Modifier {
        require(mask and 0x1FFF8 == 0x1FFF8) { "graphicsLayer: only scaleX, scaleY and alpha are supported here" }
        return modifier.graphicsLayer(
            scaleX = if (mask and 1 != 0) 1f else scaleX,
            scaleY = if (mask and 2 != 0) 1f else scaleY,
            alpha = if (mask and 4 != 0) 1f else alpha,
        )
    }
}
