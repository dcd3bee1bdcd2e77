package com.renvonex.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The hold-to-confirm button ("Mantené para confirmar"; `android.support.v4.media.session.a_2.h`, called by solicitudes'
 * SolicitudDetailContent and restarted by MatchCardContent). Written from its callers and its restored press
 * machinery: a press runs [PointerEventHandler] → BannerVisibilityCollector, which (unless [loading]) fills the
 * button over [holdMs] ms with haptic ticks (holdPulse), then vibrates, runs [onClick] and empties it
 * (ActionCoroutine.animateHaptic); an earlier release springs the fill back (pulseReset). The fill is drawn
 * with [brush] over the filled fraction; the label is [icon] and [text], or a spinner while [loading].
 */
@Composable
fun HoldToConfirmButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    icon: ImageVector?,
    holdMs: Int,
    loading: Boolean,
    brush: Brush,
) {
    val scope = rememberCoroutineScope()
    val view = LocalView.current
    val progress = remember { Animatable(0f) }
    @Suppress("UNCHECKED_CAST")
    val loadingState = rememberUpdatedState(loading) as MutableState<Boolean>
    @Suppress("UNCHECKED_CAST")
    val action = rememberUpdatedState(onClick) as MutableState<() -> Unit>
    // The press report (true on press, false on release): nothing in the tree says what it drives, so none.
    val onPress = remember { mutableStateOf<((Boolean) -> Unit)?>(null) }
    val handler = remember(holdMs) {
        PointerEventHandler(scope, loadingState, onPress, progress, holdMs, view, action)
    }
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = modifier
            .height(48.dp)
            .clip(shape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .pointerInput(handler) { with(handler) { invoke() } },
        contentAlignment = Alignment.Center,
    ) {
        Box(
            Modifier
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .fillMaxWidth(progress.value)
                .background(brush)
        )
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
                Text(text, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
