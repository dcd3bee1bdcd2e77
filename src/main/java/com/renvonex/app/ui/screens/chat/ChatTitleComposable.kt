/*
 * Draws a chat's title line as one rounded, bordered box holding a single text. The caller
 * supplies the shape and colors, the text falls back from title to subtitle to empty, and a test
 * tag is added only on request.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable private fun ChatTitleComposable(
    modifier: Modifier,
    shape: RoundedCornerShape,
    background: Color,
    borderColor: Color,
    currentChat: ChatInfo,
    testTagged: Boolean,
    accent: Color,
) = Box(
    modifier = modifier
        .clip(shape)
        .background(background, RectangleShape)
        .border(1.dp, borderColor, shape)
        .padding(horizontal = 12.dp, vertical = 9.dp),
    contentAlignment = Alignment.CenterStart,
) {
    // Whitespace-only values count as missing, so a title of "  " falls through to the subtitle,
    // and if both are blank an empty string shows.
    Text(
        text = currentChat.title?.trim()?.takeIf { it.isNotEmpty() }
            ?: currentChat.subtitle?.trim()?.takeIf { it.isNotEmpty() }
            ?: "",
        modifier = if (testTagged) {
            // The tag depends only on whether title is null: a blank non-null title shows the
            // subtitle yet still gets "camy.frase".
            Modifier.testTag(if (currentChat.title == null) "camy.titular" else "camy.frase")
        } else {
            Modifier
        },
        color = accent,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 18.sp,
    )
}
