/*
 * Draws the chat mascot from a CamyState: it picks a sprite for the pose, lifts it with a spring
 * bounce whenever touch changes, and floats a wait marker over it. The bounce Animatable and the
 * arrival flag survive recomposition, and the flag resets whenever moment changes.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

// El camarón del chat: su pose, un rebote al tocarlo y una marca flotante mientras espera.
object ChatMessageView {

    @Composable
    fun render(state: CamyState, modifier: Modifier) {
        val mascot = state.moment
        val emote = state.pose
        val wave = state.touch

        // Tap gesture: rebote con resorte
        val bounce = remember { Animatable(0f) }
        // Keyed on touch, so each new nonzero value restarts the bounce from rest: a stiff,
        // underdamped rise to 1, then a softer bouncy fall to 0. A zero value leaves the sprite
        // still.
        LaunchedEffect(wave) {
            if (wave != 0) {
                bounce.snapTo(0f)
                bounce.animateTo(1f, spring(dampingRatio = 0.42f, stiffness = 300f))
                bounce.animateTo(0f, spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow))
            }
        }

        // Después del primer saludo, la pose SALUDA pasa a SENALA.
        var memberArrived by remember(mascot) { mutableStateOf(false) }
        // The effect runs after the first composition for a moment, so that frame still shows
        // SALUDA; later frames with SALUDA show SENALA until moment changes.
        LaunchedEffect(emote, mascot) { if (!memberArrived) memberArrived = true }

        val greeting = (emote == ChatEmote.SALUDA && memberArrived)
        val showEmote = if (greeting) ChatEmote.SENALA else emote

        val sprite = painterResource(ChatScreens.guideDrawable(showEmote))
        Box(
            modifier = modifier.offset {
                // A negative y moves the sprite up: at bounce 1 it rises 12 dp, and spring
                // overshoot above 1 lifts it further.
                IntOffset(0, -(bounce.value * 12.dp.toPx()).roundToInt())
            },
        ) {
            Image(
                painter = sprite,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
            // En espera, una forma chica flota sobre el camarón.
            val waitMarker = when (state.waitState) {
                WaitState.SYTETO -> "🌱"
                WaitState.PAJA -> "☕"
                WaitState.COBRO -> "🪙"
                null -> null
            }
            // The marker shows only while the displayed pose is ESPERA and a wait state is set.
            if (waitMarker != null && showEmote == ChatEmote.ESPERA) {
                Text(
                    text = waitMarker,
                    fontSize = 22.sp,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 10.dp),
                )
            }
        }
    }
}
