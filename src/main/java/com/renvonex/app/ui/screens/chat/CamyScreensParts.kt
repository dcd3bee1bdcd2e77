@file:JvmName("CamyScreensKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop
import app.rive.runtime.kotlin.core.Alignment as RiveAlignment

// Camy's stage, bubble and status labels, moved unchanged out of CamyScreens.kt (out: CamyLayout's scene values and the
// Rive loader are in no file) so that they build; both files carry the facade's JvmName.

// CamyStage's restart (ChatChipLambda.java) and ChatBoxWithConstraintsContent's call pass EstadoDeCamy as the scene and
// RiveStateBinder as the loaded Camy. EstadoDeCamy's 13 required fields have the types of CamySceneState(...)'s 13 values
// in order; the restored call skipped the three defaulted ones (corrido, pagoPendiente, irse), so its values are named.
typealias CamySceneState = EstadoDeCamy
typealias CamyRiveCargado = RiveStateBinder

// The bubble's text as the compiled bubble body reads it (ChatTitleComposable, private in its file): Camy's line, else the
// note, both trimmed, else empty (CamyLayout's displayName reads the same pair). Moved here with CamyBubble, which reads it
// under this name; CamyScreens.kt's CamyLayout reads a Boolean `message` for the scene, which stays out with it.
private val ChatMessageState.message: String
    get() = title?.trim()?.takeIf { it.isNotEmpty() } ?: subtitle?.trim()?.takeIf { it.isNotEmpty() } ?: ""

/**
 * Escena de Camy: globito de texto, animación Rive, etiquetas de estado y la
 * zona pulsable de Camy situada sobre su posición en el camino.
 */
@Composable
fun CamyStage(
    state: ChatMessageState,
    scene: CamySceneState,
    camy: CamyRiveCargado?,
    availableWidth: Float,
    stageWidth: Float,
    onCamyClick: () -> Unit,
    color: Color,
    labelColor: Color,
    darkBubble: Boolean,
) {
    val riveView = remember { mutableStateOf<RiveAnimationView?>(null) }
    val appliedScene = remember { mutableStateOf<CamySceneState?>(null) }
    val plays = remember { mutableIntStateOf(0) }
    val currentScene = rememberUpdatedState(scene)

    // Skips the play if the scene changed after this effect started: currentScene holds the latest
    // scene, while scene is the value captured when the effect was launched.
    LaunchedEffect(plays.intValue) {
        if (camy == null || currentScene.value != scene) return@LaunchedEffect
        riveView.value?.let { camy.bindAndPlay(scene, it) }
    }

    // Keyed on the view too, because riveView is only set inside the AndroidView factory. plays is
    // bumped once per distinct scene, so a restart with an unchanged scene does not play again.
    LaunchedEffect(scene, riveView.value) {
        if (camy == null || riveView.value == null) return@LaunchedEffect
        if (appliedScene.value != scene) {
            appliedScene.value = scene
            plays.intValue++
        }
    }

    // La altura de la escena guarda la proporción del lienzo Rive.
    val stageHeight = stageWidth * 0.43589744f
    // The stage is centred in the available width, so its left edge sits at half the spare width.
    // For example, available 360, stage 300 and position 0.5 give 30 + 150 = 180 dp for the tail.
    val bubbleOffset = (availableWidth - stageWidth) / 2 + ChatAvatarStates.computeFrameScale(state.step, state.progress) * stageWidth

    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        CamyBubble(
            state = state,
            tailOffset = bubbleOffset.dp,
            color = color,
            darkBubble = darkBubble,
        )

        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(stageHeight.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Box(
                modifier =
                    Modifier
                        .width(stageWidth.dp)
                        .height(stageHeight.dp)
                        .testTag("camy.rive"),
                contentAlignment = Alignment.BottomStart,
            ) {
                AndroidView(
                    factory = { context ->
                        RiveAnimationView(context).also { view ->
                            // autoBind is off: the loaded Camy's view model instance goes to the first state machine by hand.
                            camy?.let {
                                view.setRiveFile(
                                    it.riveFile, "Camy guia", null, "Camy", true, false, Fit.CONTAIN, RiveAlignment.BOTTOM_CENTER, Loop.AUTO,
                                )
                                view.controller.stateMachines.firstOrNull()?.viewModelInstance = it.viewModelInstance
                            }
                            riveView.value = view
                        }
                    },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(stageHeight.dp),
                )

                CamyStatusLabels(
                    state = state,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(stageHeight.dp),
                    labelColor = labelColor,
                )

                // Subtracting 45 centres the 90 dp tap area on Camy's position. For example, a
                // stage 300 wide at position 0.5 gives an offset of 150 - 45 = 105 dp.
                Box(
                    modifier =
                        Modifier
                            .offset(x = (ChatAvatarStates.computeFrameScale(state.step, state.progress) * stageWidth - 45).dp)
                            .width(90.dp)
                            .height((stageHeight * 0.85882354f).dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { onCamyClick() },
                            ).testTag("camy.camy"),
                )
            }
        }
    }
}

/**
 * Globito de texto de Camy. Sin [tailOffset] la cola queda a la izquierda;
 * con él, la cola apunta hacia abajo a esa distancia del borde.
 */
@Composable
fun CamyBubble(
    state: ChatMessageState,
    tailOffset: Dp?,
    color: Color,
    darkBubble: Boolean,
    tagged: Boolean = true,
) {
    // In light mode the background is transparent, so the bubble and its tail show only the
    // border.
    val background = if (darkBubble) Color(0xFF2C2C2EL) else Color.Transparent
    val border = color.copy(alpha = 0.12f)
    val shape = RoundedCornerShape(14.dp)

    val bubble: @Composable (Modifier) -> Unit = { modifier ->
        Box(
            modifier =
                modifier
                    .background(background, shape)
                    .border(1.dp, border, shape)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            Text(text = state.message, color = color)
        }
    }

    // This branch returns early, so the downward-tail layout below is used only when tailOffset is
    // set.
    if (tailOffset == null) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .then(if (tagged) Modifier.testTag("camy.globito") else Modifier),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Canvas(
                modifier =
                    Modifier
                        .width(8.dp)
                        .height(16.dp),
            ) {
                // The tip points left at mid-height, and the base lies against the bubble.
                val tail =
                    Path().apply {
                        moveTo(size.width, 0f)
                        lineTo(0f, size.height / 2)
                        lineTo(size.width, size.height)
                        close()
                    }
                drawPath(tail, background)
                // The stroke is drawn after the fill so the border stays visible over it.
                drawPath(tail, border, style = Stroke(1.dp.toPx()))
            }
            bubble(Modifier.weight(1f))
        }
        return
    }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .then(if (tagged) Modifier.testTag("camy.globito") else Modifier),
    ) {
        bubble(Modifier.fillMaxWidth())
        Canvas(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(8.dp),
        ) {
            // The triangle's base is twice the canvas height, 16 dp wide and centred on x, with
            // its tip pointing down. For example, a tailOffset of 180 dp spans 172 to 188 dp, with
            // the tip at 180 dp.
            val x = tailOffset.toPx()
            val tail =
                Path().apply {
                    moveTo(x - size.height, 0f)
                    lineTo(x, size.height)
                    lineTo(x + size.height, 0f)
                    close()
                }
            drawPath(tail, background)
            drawPath(tail, border, style = Stroke(1.dp.toPx()))
        }
    }
}

/**
 * Etiquetas de los estados del pedido, cada una en su parada del camino.
 */
@Composable
fun CamyStatusLabels(state: ChatMessageState, modifier: Modifier, labelColor: Color) {
    val mutedColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.22f)
    val background = MaterialTheme.colorScheme.background

    BoxWithConstraints(modifier = modifier) {
        // Each status is placed at the stop with the same index, so statuses must never be longer
        // than stops. Otherwise stops[index] throws.
        statuses.forEachIndexed { index, status ->
            Text(
                text = status,
                color = if (index <= state.step) labelColor else mutedColor,
                modifier =
                    Modifier
                        .offset(x = maxWidth * stops[index])
                        .background(background),
            )
        }
    }
}
