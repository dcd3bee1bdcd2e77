package app.ui.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** foundation's `Modifier.clip(shape)` under the name VoiceScreen's rows use (the shape the background after it fills). */
fun Modifier.withBackgroundColor(shape: Shape): Modifier = clip(shape)
