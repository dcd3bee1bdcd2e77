package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A packed colour (as ChatColors holds it) as a Color. */
private fun packed(value: Long): Color = Color(value.toULong())

/**
 * The deal card's palette as DealBitacoraKt reads it (Color values under its names), over the [ChatColors] its compiled
 * restart lambdas pass ([source]). ChatColors' field names are the restorer's; the values tell which is which (dark/light):
 * the page white/black is the title text, E5E5EA/3A3A3C the second text, 98989F/6D6D72 the muted labels, the separator
 * the border, the greens the done fill (30D158/34C759) and the done label (30D158/1A7F3A), the grey at 0.22 the empty
 * track, 2C2C2E/white the card, 1C1C1E/F2F2F7 the tiles, the purple the link, the brand pink the place.
 */
class DealPalette(val source: ChatColors) {
    val backgroundColor: Color = packed(source.containerColor)
    val surfaceColor: Color = packed(source.accentColor)
    val borderColor: Color = packed(source.dividerColor)
    val primaryColor: Color = packed(source.backgroundBrush)
    val secondaryColor: Color = packed(source.borderColor)
    val disabledColor: Color = packed(source.textColor)
    val accentColor: Color = packed(source.primaryColor)
    val highlightColor: Color = packed(source.secondaryColor)
    val containerColor: Color = packed(source.disabledColor)
    val linkColor: Color = packed(source.highlightColor)
    val infoColor: Color = packed(source.errorColor)
}

/** A checkpoint's photo from its public URL (the chat-media bucket), drawn by Coil. */
@Composable
fun FotoRemota(url: String, modifier: Modifier, contentScale: ContentScale) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
