/*
 * Lays out an icon and its speech bubble inside a width-constrained box, choosing one of three
 * layouts from a scale factor k. The factor comes from the available width and the last measured
 * bubble height. A zero-height anchor lets the bubble grow upward and writes its measured height
 * into sizeState, which the next composition reads to recompute k. A small k gives a compact row
 * with a fixed-size icon. Otherwise turnoState, when present, is handed to a delegated layout;
 * without it, the icon is positioned by hand with an animated x offset.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

class ChatBoxWithConstraintsContent(
    val availableWidth: Float,
    val turnoState: RiveStateBinder?,
    val position: ChatMessageState,
    val icon: CamyState,
    val onClick: () -> Unit,
    val backgroundColor: Long,
    val accentColor: Long,
    val isActive: Boolean,
    val padding: Float,
    val isExpanded: Boolean,
    val sizeState: MutableState<Dp>,
    val dragState: Density,
    val bubble: CierreScreenCallback,
) {
    @Composable
    operator fun invoke(
        scope: BoxWithConstraintsScope,
    ) {
        // Both values are plain dp floats: dW is the box's max width, and fillDp is the bubble
        // height that onSizeChanged below keeps writing into sizeState.
        val dW = scope.maxWidth.value
        val fillDp = sizeState.value.value
        // Escala (0..1) según el espacio disponible; 1 si no hay medidas válidas.
        val k = if (dW <= 0f || availableWidth.isNaN() || availableWidth.isInfinite()) {
            1f
        } else {
            // Subtracts 4 and the bubble height (70 if none is measured yet), then divides by 170
            // scaled to the width relative to 390. Example: availableWidth 200, fillDp 50, dW 390
            // gives 146/170 = 0.859; availableWidth 150 with no measurement gives 76/170 = 0.447.
            val x = ((availableWidth - 4f - (if (fillDp > 0f) fillDp else 70f))
                    / (170f * dW / 390f))
            x.coerceIn(0f, 1f)
        }

        // The compact row is chosen when k is below 0.6. sizePx is k times the width but never
        // less than 0.6 of it.
        val compact = k < 0.6f
        val sizePx = max(0.6f, k) * dW

        // Ancla de alto cero: el contenido crece hacia arriba y su alto medido se guarda en sizeState.
        Box(Modifier.fillMaxWidth().height(0.dp)) {
            Box(
                Modifier
                    .wrapContentHeight(Alignment.Bottom, unbounded = true)
                    .graphicsLayer { clip = false }
                    .clearAndSetSemantics { }
                    .onSizeChanged { size -> sizeState.value = with(dragState) { size.height.toDp() } }
            ) {
                CamyBubbleStub(
                    next = position,
                    resumeDetail = (dW / 2f).dp,
                    collapse = backgroundColor,
                    anim = isActive,
                    input = false,
                )
            }
        }

        if (compact) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A remembered interaction source with indication = null makes the icon clickable
                // without any visual press feedback.
                val interactionSource = remember { MutableInteractionSource() }
                bubble.render(
                    icon,
                    Modifier
                        .width(39.dp)
                        .height(52.dp)
                        .clickable(interactionSource, indication = null) { onClick() }
                        .testTag("camy.chiquito"),
                )
                // The bubble takes all the width left after the 39 dp icon and the 2 dp gap, and
                // gets no resumeDetail.
                Box(Modifier.weight(1f)) {
                    CamyBubbleStub(
                        next = position,
                        resumeDetail = null,
                        collapse = backgroundColor,
                        anim = isActive,
                    )
                }
            }
        } else if (turnoState != null) {
            // This branch applies when k is at least 0.6 and turnoState is supplied; it passes
            // both the raw width and the scaled size.
            CamyLayoutStub(
                index = position,
                delegate = icon,
                cursorSize = turnoState,
                activeCount = dW,
                snapshotConfig = sizePx,
                next = onClick,
                lineAlpha = backgroundColor,
                shadow = accentColor,
                input = isActive,
            )
        } else {
            val ratio = sizePx / dW
            // Here k is at least 0.6, so ratio equals k. With k 0.859 and padding 100, the icon is
            // 85.9 tall and 53.3 wide, and the box below is 123.7 tall.
            val mascotHeight = padding * ratio
            val targetX by animateFloatAsState(
                targetValue = stops[position.step.coerceAtMost(3)] * sizePx + (dW - sizePx) / 2f,
                animationSpec = tween(durationMillis = if (isExpanded) 0 else 900),
                label = "camy.x",
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                CamyBubbleStub(
                    next = position,
                    resumeDetail = targetX.dp,
                    collapse = backgroundColor,
                    anim = isActive,
                )
                val spacerH = (padding + 44) * ratio
                Box(Modifier.fillMaxWidth().height(spacerH.dp)) {
                    val mascotWidth = mascotHeight * 0.62f
                    val interactionSource = remember { MutableInteractionSource() }
                    bubble.render(
                        icon,
                        Modifier
                            .width(mascotWidth.dp)
                            .height(mascotHeight.dp)
                            .offset(x = (targetX - mascotWidth / 2f).dp, y = (14 * ratio).dp)
                            .clickable(interactionSource, indication = null) { onClick() }
                            .testTag("camy.camy"),
                    )
                    // The shadow sits at the bottom center of the box and spans the scaled width
                    // sizePx.
                    CamyShadowStub(
                        position,
                        Modifier.align(Alignment.BottomCenter).width(sizePx.dp),
                        accentColor,
                    )
                }
            }
        }
    }
}
