package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

/**
 * horizontalPadding is used as the dot diameter in dp, and activeIndex is passed to every Nodo.
 */
class ChatDotsContent(
    val horizontalPadding: Float,
    val dotCount: Int,
    val progress: State<Float>,
    val activeIndex: Int,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int): Unit {
        // The content runs as a composable lambda on the given composer (a Kotlin class can't call composables directly).
        val body: @Composable () -> Unit = {
        val dotSize = horizontalPadding.dp
        val half = dotSize / 2
        // The track spans maxWidth minus one dot. For example, 300dp wide with a 24dp dot gives
        // 276dp, and four dots sit at offsets 0, 92, 184 and 276dp. It is clamped at zero so a box
        // narrower than one dot never gets a negative width.
        val trackWidth = (scope.maxWidth - dotSize).coerceAtLeast(0.dp)
        // This centres the 3dp line on the dots. A 24dp dot gives 12 - 1.5 = 10.5dp.
        val trackY = half - 1.5.dp
        // Track line running from the centre of the first dot to the centre of the last one
        Box(
            Modifier.offset(half, trackY)
                .width(trackWidth)
                .height(3.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.18f))
        )
        // Filled part of the track, proportional to the progress
        Box(
            Modifier.offset(half, trackY)
                .width(trackWidth * progress.value)
                .height(3.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(colorHitoAlcanzado) // ProgressFillColor: caminoDeLosHitos' reached colour
        )
        // The check avoids dividing by zero when there is a single dot. A single dot is centred
        // instead of placed at the start, and a count of zero draws no dots.
        val spacing = if (dotCount > 1) trackWidth / (dotCount - 1) else 0.dp
        for (index in 0 until dotCount) {
            val target = if (dotCount > 1) spacing * index else (scope.maxWidth - dotSize) / 2
            // Nodo = nodoDelCamino (CaminoDeLosHitosUi.kt): the same (index, completed, size, modifier) node of the milestone path.
            nodoDelCamino(
                index = index,
                completed = activeIndex,
                size = dotSize,
                modifier = Modifier.offset(x = target),
            )
        }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
