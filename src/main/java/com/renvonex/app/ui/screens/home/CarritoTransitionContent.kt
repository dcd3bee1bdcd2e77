/*
 * Shows one carrito step: it picks or loads a Rive file for the step's passenger, then draws the
 * animation with a tap overlay and a badge, the passenger's phrase and the options row. Rive state
 * moves one way: a remembered choice seeds produceState, and the produced value goes back into
 * riveState for later steps. A controller taken from that value drives configuration, syncing and
 * the view factory. When there is no file or no controller, only the badge is drawn.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.File
import com.renvonex.app.data.CarritoDelMercado
import com.renvonex.app.data.remoteString
import com.renvonex.app.ui.components.DeferredActionFunction
import com.renvonex.app.ui.screens.chat.ChatCallbacks

/**
 * Content of one carrito step: the Rive animation (with its tap area and badge), the
 * passenger's phrase and the row of options below it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CarritoTransitionContent(
    step: CarritoStep,
    riveState: MutableState<CarritoRive?>,
    isPaused: Boolean,
    lifecycle: androidx.lifecycle.Lifecycle,
    navigatedFrase: MutableState<String?>,
    isVisible: Boolean,
    uiState: CarritoUiState,
    onOptionSelected: (String) -> Unit,
    trailingContent: @Composable () -> Unit,
) {
    val pasajero = step.pasajero

    // Reuse the cached Rive file when it still fits this passenger, otherwise load the new one.
    val rive = remember(step.index) {
        // Only step.index keys this block, so a different passenger on the same step index keeps
        // the first choice.
        val pasajeroId = pasajero.pasajero
        val current = riveState.value
        // Escribir keeps the cached CarritoRive only if it supports this passenger id, Recargar
        // builds one from the returned file under the same check, and Nada gives null, so loading
        // starts with no seed.
        when (val cambio = CarritoDelMercado.cambio(pasajeroId, current?.file, ChatCallbacks(28))) {
            is CarritoDelMercado.Cambio.Escribir ->
                if (current != null && current.supports(pasajeroId)) current else null
            is CarritoDelMercado.Cambio.Recargar -> {
                // archivo must be a Rive File here or the cast throws, and fromFile may still
                // return null.
                val loaded = CarritoRive.fromFile(cambio.archivo as File)
                if (loaded != null && loaded.supports(pasajeroId)) loaded else null
            }
            CarritoDelMercado.Cambio.Nada -> null
        }
    }

    // Starts as the remembered rive and reruns loadCarrito whenever rive or step.index changes;
    // until the producer sets a value, loaded equals rive, which may be null.
    val loaded = produceState(rive, step.index) { loadCarrito(pasajero) }.value

    // Hands each new loaded value to storeCarrito, so the riveState read above as current follows
    // what this step loaded.
    LaunchedEffect(loaded) { storeCarrito(loaded, riveState) }

    Column(modifier = Modifier.fillMaxWidth()) {
        if (loaded != null) {
            val controller = remember(loaded) { loaded.controller(false) }
            if (controller != null) {
                // Pausing removes this effect from composition and cancels it, and unpausing
                // starts it again.
                if (!isPaused) {
                    LaunchedEffect(step.index) {
                        followCarrito(lifecycle, pasajero, step, navigatedFrase)
                    }
                }
                // Unkeyed, so the holder survives controller changes; the factory, the sync effect
                // and the tap handler all share it.
                val riveView = remember { mutableStateOf<RiveAnimationView?>(null) }
                // Applies passenger and playback flags once per controller.
                remember(controller) {
                    controller.configure(pasajero.pasajero, isPaused, isVisible, null)
                    // The 0 is only a value for remember to hold, so later isPaused or isVisible
                    // changes do not rerun configure and are left to the sync effect.
                    0
                }
                // Reruns when the view holder is filled or replaced, or when passenger, pause or
                // visibility change.
                LaunchedEffect(riveView.value, pasajero.pasajero, isPaused, isVisible) {
                    syncCarrito(riveView, controller, pasajero, isPaused, isVisible)
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.7727273f)
                ) {
                    // isPaused is passed in but is not a key, so the factory keeps the value it
                    // was built with until another key changes.
                    val factory = remember(controller, pasajero, isVisible, loaded, navigatedFrase, step) {
                        HomeCallbacks(
                            controller,
                            pasajero,
                            isPaused,
                            isVisible,
                            loaded,
                            step,
                            navigatedFrase,
                            riveView
                        )
                    }
                    AndroidView(
                        factory = factory,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.7727273f)
                            .testTag("carrito.rive")
                    )
                    val interactionSource = remember { MutableInteractionSource() }
                    // Keyed on controller and isPaused, so the handler is rebuilt when either
                    // changes.
                    val onTap = remember(controller, isPaused) {
                        DeferredActionFunction(isPaused, controller, riveView, 3)
                    }
                    // Transparent overlay matching the animation's size catches taps, and
                    // indication = null draws no ripple.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = onTap
                            )
                            .testTag("carrito.toque")
                    )
                    CarritoBadge(
                        uiState.badgeCount,
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 4.dp, end = 12.dp)
                    )
                }
            } else {
                // Without the aspect-ratio Box this fallback is only as tall as the badge.
                Box(modifier = Modifier.fillMaxWidth()) {
                    CarritoBadge(
                        uiState.badgeCount,
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 4.dp, end = 12.dp)
                    )
                }
            }
        } else {
            Box(modifier = Modifier.fillMaxWidth()) {
                CarritoBadge(
                    uiState.badgeCount,
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 4.dp, end = 12.dp)
                )
            }
        }

        // minLines and maxLines are both 2, so each phrase takes the same height: longer ones end
        // in an ellipsis, keeping the options row in place between steps.
        Text(
            text = pasajero.frase.remoteString(pasajero.frase),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .testTag("carrito.frase"),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2
        )

        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 12.dp, end = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            itemVerticalAlignment = Alignment.CenterVertically
        ) {
            CarritoOptions(onOptionSelected, pasajero, trailingContent)
        }
    }
}
