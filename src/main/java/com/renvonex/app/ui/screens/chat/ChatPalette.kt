package com.renvonex.app.ui.screens.chat

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

// The deal thread's palette as its Kotlin readers take it (Color values): DealThreadColors (Java) keeps the packed
// longs its compiled reader (ChatComposableLambda2's iconColor) uses.

/** A packed colour (as DealThreadColors holds it) as a Color. */
private fun packed(value: Long): Color = Color(value.toULong())

/**
 * The palette that rememberPalette hands to the thread's pieces: the same colours as [DealThreadColors], read as Color;
 * muted is its grey (surfaceColor), the seal its green (iconColor), link the accent, warning the app's warning.
 */
class ChatPalette(colors: DealThreadColors, dark: Boolean) {
    val accentColor: Color = packed(colors.accentColor)
    val borderColor: Color = packed(colors.borderColor)
    val textColor: Color = packed(colors.textColor)
    val mutedColor: Color = packed(colors.surfaceColor)
    val sealColor: Color = packed(colors.iconColor)
    val linkColor: Color = packed(colors.accentColor)
    val warningColor: Color = if (dark) theme.ColorTokens.warningOnDark else theme.ColorTokens.warning
}

/** The spine line of a deal chat (ChatMessageRow, BitacoraChaptersItem): the palette's separator colour. */
val DealThreadColors.lineColor: Color get() = packed(borderColor)

/** The deal thread's spine: a 1 dp line down the middle of the icon column ([sectionSpacing] wide), behind the content. */
fun Modifier.lomo(color: Color): Modifier = drawBehind {
    val x = sectionSpacing.toPx() / 2f
    drawLine(color, Offset(x, 0f), Offset(x, size.height), 1f * density)
}
