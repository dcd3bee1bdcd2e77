// Short class names that the restored code uses inside androidx.compose.foundation (foundation).
@file:Suppress("unused")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/** foundation BackgroundKt and ClickableKt (merged) */
object a_2 {
    /** foundation Modifier.background(color: Color, shape: Shape) */
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** foundation Modifier.background(color: Color) (shape at its default, RectangleShape) */
    @JvmStatic fun c(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /**
     * foundation Modifier.background(brush, shape, alpha) with the $default mask (bit 1 shape: RectangleShape);
     * the restored calls leave out alpha (always its default, 1f)
     */
    @JvmStatic fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /**
     * foundation Modifier.clickable(enabled, onClickLabel, role, onClick) with the $default mask
     * (bit 0 enabled: true, bit 1 onClickLabel: null, bit 2 role: null)
     */
    @JvmName("f") // Role is a value class: without it the JVM name is mangled and the Java callers cannot reach it
    @JvmStatic fun f(
        modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role,
        onClick = onClick,
    )

    /**
     * foundation Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with the
     * $default mask (bit 2 enabled: true, bit 3 onClickLabel: null, bit 4 role: null); the restored calls leave
     * out onClickLabel (always its default, null)
     */
    @JvmStatic fun e(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = null,
        role = if (mask and 16 != 0) null else role,
        onClick = onClick,
    )

    /**
     * foundation Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with every
     * argument given; the restored call leaves out onClickLabel (null)
     */
    @JvmStatic fun d(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, null, role, onClick)
}
