package com.renvonex.app.ui.screens.deals

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/**
 * A destructive action that runs only after a long hold: while pressed, [brush] fills the button
 * from the left over 1.5 s; a full fill calls [onConfirmed], an earlier release empties it again.
 * Written from its caller (DealCancelButton: text, onConfirmed, brush).
 */
@Composable
internal fun DestructiveHoldButton(
    text: String,
    onConfirmed: () -> Unit,
    brush: Brush,
    modifier: Modifier = Modifier,
) {
    val progress = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    val currentOnConfirmed = rememberUpdatedState(onConfirmed)
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(shape)
            .background(MaterialTheme.colorScheme.error.copy(alpha = 0.12f))
            .pointerInput(Unit) {
                detectTapGestures(onPress = {
                    var completed = false
                    val fill = scope.launch {
                        progress.snapTo(0f)
                        progress.animateTo(1f, tween(durationMillis = 1500, easing = LinearEasing))
                        completed = true
                        currentOnConfirmed.value()
                        progress.animateTo(0f, tween(durationMillis = 200))
                    }
                    tryAwaitRelease()
                    // Released before the fill finished: nothing runs and the fill empties.
                    if (!completed) {
                        fill.cancel()
                        scope.launch { progress.animateTo(0f, tween(durationMillis = 200)) }
                    }
                })
            },
        contentAlignment = Alignment.Center,
    ) {
        Box(
            Modifier
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .fillMaxWidth(progress.value)
                .background(brush),
        )
        Text(
            text = text,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
