package com.renvonex.app.ui.camy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renvonex.app.ui.screens.chat.CamyMood
import widgets.CamyBubble

/**
 * Camy's bubble as the restored callers name it (ChatBottomBarKt.MascotMessage, CamyViews.CamyBubble): Camy in
 * [mood] at [size] dp saying [text], with [content] and then [action] below the text. Hands on to widgets.CamyBubble;
 * a null [size] keeps that one's picture size.
 */
@Composable
fun MascotBubble(
    mood: CamyMood,
    text: String,
    modifier: Modifier,
    size: Float?,
    testTag: String?,
    content: (@Composable () -> Unit)?,
    action: (@Composable () -> Unit)?,
) {
    if (size != null) {
        CamyBubble(mood, text, modifier, testTag, imageSize = size.dp) {
            content?.invoke()
            action?.invoke()
        }
    } else {
        CamyBubble(mood, text, modifier, testTag) {
            content?.invoke()
            action?.invoke()
        }
    }
}
