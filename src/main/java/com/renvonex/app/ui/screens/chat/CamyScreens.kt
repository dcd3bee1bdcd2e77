@file:JvmName("CamyScreensKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.chat

import android.content.Context
import android.provider.Settings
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.rive.runtime.kotlin.RiveAnimationView
import com.renvonex.app.R
import kotlinx.coroutines.delay

// accentColor (0xFFFF00A5) is ChatHeaderKt's; secondaryColor, stops, statuses and camyGuideDrawable are in CamyGuide.kt.

// Camy's style (the Java callers' CierreScreenCallback, CamyScreen's second value) is ChatMessageView's type: the
// restored ChatBoxWithConstraintsContent draws Camy with `style.render(EstadoDeCamy, Modifier)`, and the one such member
// in the tree (javap of every app class) is ChatMessageView.render. Guess: its `Default` is that object.
typealias CamyStyle = ChatMessageView

val defaultCamyStyle: CamyStyle = CamyStyle

// ChatInfo's values under the names this file reads (as ChatInfo itself names some for its other readers):
// alias/name = title/subtitle: the fallback "alias, else name" below is ChatTitleComposable's `title ?: subtitle` (the
// bubble body, private in ChatTitleComposable.kt); highlight = festeja (counted into the scene's `festejar`); id = emote
// (the scene's `pose` is PoseCamy = ChatEmote, ChatInfo's one ChatEmote).
private val ChatMessageState.alias: String? get() = title
private val ChatMessageState.name: String? get() = subtitle
private val ChatMessageState.highlight: Boolean get() = festeja
private val ChatMessageState.id: PoseCamy get() = emote

/**
 * Camino de progreso de Camy: una línea dibujada en un [Canvas] y, debajo,
 * las marcas de cada estado del pedido.
 *
 * Si el estado está inactivo, ambos colores se apagan al tono de `onSurface`.
 */
@Composable
fun CamyFrame(state: ChatMessageState, modifier: Modifier, color: Color) {
    val mutedColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.22f)
    val haloColor = if (state.isInactive) mutedColor else secondaryColor
    val ringColor = if (state.isInactive) mutedColor else accentColor

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Canvas(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(18.dp)
                    .testTag("camy.camino"),
        ) {
            val y = size.height / 2
            // Scales computeFrameScale's result by the canvas width. A result of 0.5 on a 300 px canvas
            // puts Camy at 150 px.
            val reached = size.width * ChatAvatarStates.computeFrameScale(state.step, state.progress)
            // Drawing order matters: the full track first, then the reached part over it, then the
            // ring, then the inner dot on top.
            drawLine(mutedColor, Offset(0f, y), Offset(size.width, y), strokeWidth = size.height / 3, cap = StrokeCap.Round)
            drawLine(haloColor, Offset(0f, y), Offset(reached, y), strokeWidth = size.height / 3, cap = StrokeCap.Round)
            // The ring's radius is half the canvas height, so it spans the whole 18 dp strip.
            drawCircle(ringColor, radius = size.height / 2, center = Offset(reached, y))
            drawCircle(color, radius = size.height / 4, center = Offset(reached, y))
        }

        BoxWithConstraints(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(14.dp),
        ) {
            // The 4 dp shift centres each 8 dp dot on its stop. Stops before state.step use
            // ringColor, and the rest use haloColor.
            stops.forEachIndexed { index, stop ->
                Box(
                    modifier =
                        Modifier
                            .offset(x = maxWidth * stop - 4.dp)
                            .size(8.dp)
                            .background(if (index < state.step) ringColor else haloColor, CircleShape),
                )
            }
        }
    }
}

/**
 * Escena completa de Camy para el chat.
 *
 * Carga la animación Rive una sola vez (si [useRive]) y respeta la escala de
 * animaciones del sistema: con `animator_duration_scale == 0` se reduce el movimiento.
 */
@Composable
fun CamyLayout(
    state: ChatMessageState,
    style: CamyStyle = defaultCamyStyle,
    camySize: Float = 112f,
    useRive: Boolean = true,
    stageWidth: Float,
    onHeightChanged: (Dp) -> Unit,
) {
    val context = LocalContext.current
    val reduceMotion =
        remember {
            // Read once per composition lifetime, so changing the setting while this screen is
            // shown has no effect. If the setting is absent, the default of 1.0 counts as normal
            // motion.
            Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) == 0.0f
        }

    val taps = remember { mutableIntStateOf(0) }
    val highlights = remember { mutableIntStateOf(0) }
    val idleTicks = remember { mutableIntStateOf(0) }
    val startedAt = remember { System.currentTimeMillis() }
    val lastTapAt = remember { mutableStateOf(0L) }

    val onCamyClick: () -> Unit =
        remember(reduceMotion) {
            {
                // The tap time is recorded even when motion is reduced; only the tap count is
                // suppressed. The time is in milliseconds since the first composition.
                lastTapAt.value = System.currentTimeMillis() - startedAt
                if (!reduceMotion) taps.intValue++
            }
        }

    // Ticks once a second for as long as this stays composed. idleTicks feeds the scene, so the
    // scene value changes every second.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1_000)
            idleTicks.intValue++
        }
    }

    // Counts only when the key changes to true. A null or false highlight adds nothing.
    LaunchedEffect(state.highlight) {
        if (state.highlight == true) highlights.intValue++
    }

    val greeting = remember { mutableStateOf(false) }
    // Runs after the first composition, so the first scene is built with greeting false. After
    // that it stays true, and it is never reset.
    LaunchedEffect(state.alias, state.name) {
        greeting.value = true
    }

    val scene =
        CamySceneState(
            momento = state.step,
            hablando = greeting.value,
            esperando = state.message,
            reducirMovimiento = reduceMotion,
            serio = state.completed,
            avance = state.progress,
            oscuro = MaterialTheme.colorScheme.background.luminance() < 0.5f,
            revisando = state.rating,
            festejar = highlights.intValue,
            aparecer = idleTicks.intValue,
            tocar = taps.intValue,
            pose = state.id,
            espera = state.timestamp,
        )

    val riveContext = LocalContext.current
    // Loaded once, with no key, so a later change to useRive is ignored. A missing or empty
    // resource, or any exception while opening it, leaves camy null, and CamyStage then never
    // plays.
    val camy =
        remember {
            if (useRive) {
                val leerDelRecurso: (Context) -> ByteArray? = CamyRiveCargado::leerDelRecurso
                val abrirConRive: (Context, ByteArray) -> CamyRiveCargado = CamyRiveCargado::abrirConRive
                runCatching {
                    // This returns null from the remember block itself, skipping abrirConRive.
                    val bytes = leerDelRecurso(riveContext)?.takeIf { it.isNotEmpty() } ?: return@remember null
                    abrirConRive(riveContext, bytes)
                }.getOrNull()
            } else {
                null
            }
        }

    val isDark = MaterialTheme.colorScheme.background.luminance() < 0.5f
    val onSurface = MaterialTheme.colorScheme.onSurface
    val mutedOnSurface = onSurface.copy(alpha = 0.6f)

    // Primero el alias y, si está vacío, el nombre.
    val displayName =
        state.alias?.trim()?.takeIf { it.isNotEmpty() }
            ?: state.name?.trim()?.takeIf { it.isNotEmpty() }
            ?: ""

    val density = LocalDensity.current
    val bubbleHeight = remember { mutableStateOf(0.dp) }

    // Every size change reports the height in dp to the caller. The content description is an
    // empty string when neither alias nor name has text.
    BoxWithConstraints(
        modifier =
            Modifier
                .fillMaxWidth()
                .clipToBounds()
                .onSizeChanged { size -> onHeightChanged(with(density) { size.height.toDp() }) }
                .semantics { contentDescription = displayName }
                .testTag("camy.escena"),
    ) {
        Box(
            modifier =
                Modifier
                    .heightIn(min = camySize.dp)
                    .onSizeChanged { size -> bubbleHeight.value = with(density) { size.height.toDp() } },
        ) {
            CamyStage(
                state = state,
                scene = scene,
                camy = camy,
                availableWidth = this@BoxWithConstraints.maxWidth.value,
                stageWidth = stageWidth,
                onCamyClick = onCamyClick,
                color = onSurface,
                labelColor = mutedOnSurface,
                darkBubble = isDark,
            )
        }
    }
}

