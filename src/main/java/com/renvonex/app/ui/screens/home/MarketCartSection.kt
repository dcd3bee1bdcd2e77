/*
 * Draws the market cart either as a full card or as a collapsed banner, and lets the user page
 * through passengers on the card. CartContent picks the form from estado.plegada, while CartCard
 * turns horizontal drags, and the accessibility scroll action, into calls to moverCarrito with a
 * direction. Those calls share the same remembered states: desplazamiento (the card's horizontal
 * offset in pixels), ancho (its measured width), moviendo (blocks new drags while set) and
 * sinTransicion (chooses between an instant swap and a fade). The shown passenger changes only
 * when the generacion of the VistaDelCarrito built from estado changes.
 */
@file:JvmName("MarketCartSectionKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.home

import android.provider.Settings
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animate
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.renvonex.app.data.CarritoDelMercado
import com.renvonex.app.data.PaquetesRive
import com.renvonex.app.data.RemoteConfig
import com.renvonex.app.ui.screens.chat.ChatEffectDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import secciones.mostrarSection
import tarjetas.estiloDeTarjeta
import textos.remoteStringOrDefault
import kotlin.math.abs

// ── Contenido ────────────────────────────────────────────────────────────────

/**
 * El carrito del mercado: la tarjeta mientras está desplegado y la franja mientras
 * está plegado, cada una entrando y saliendo con su animación.
 */
@Composable
fun CartContent(
    estado: CarritoDelMercadoArgs,
    onBuscar: (String) -> Unit,
    onEfecto: (Offset, ChatEffectDispatcher.Kind) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The two AnimatedVisibility blocks use opposite conditions on plegada, so when it flips, one
    // part shrinks out while the other expands in within the same column.
    Column(modifier = modifier) {
        AnimatedVisibility(
            visible = !estado.plegada,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            // The card gets the full state and both callbacks, while the banner below receives
            // only onDesplegar.
            CartCard(estado, onBuscar, onEfecto)
        }
        AnimatedVisibility(
            visible = estado.plegada,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            CartBanner(estado.onDesplegar)
        }
    }
}

/**
 * El carrito del mercado como tarjeta: muestra al pasajero actual y se desliza de lado
 * para pasar al siguiente o al anterior.
 */
@Composable
fun CartCard(
    estado: CarritoDelMercadoArgs,
    onBuscar: (String) -> Unit,
    onEfecto: (Offset, ChatEffectDispatcher.Kind) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The pointerInput and semantics lambdas are not restarted when estado changes, so they read
    // the latest estado and onElegir through these holders instead of the values captured on first
    // composition.
    val onElegir = rememberUpdatedState(estado.onElegir)
    val estadoActual = rememberUpdatedState(estado)
    // A background luminance of 0.1 gives a dark theme, and 0.8 gives a light one.
    val oscuro = MaterialTheme.colorScheme.background.luminance() < 0.5f
    // Con la escala de animaciones del sistema en cero el cambio de pasajero no se anima.
    val animacionesApagadas = remember {
        // Because remember has no keys, the setting is read once when the card enters composition.
        // Later changes to it are seen only after the card leaves composition and returns.
        Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) == 0.0f
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // This state starts as null and is handed to every PasajeroDelCarrito, so it survives when the
    // content is swapped between passengers.
    val estadoCompartido = remember { mutableStateOf<Any?>(null) }
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val desplazamiento = remember { mutableFloatStateOf(0f) }
    val ancho = remember { mutableFloatStateOf(0f) }
    val moviendo = remember { mutableStateOf(false) }
    // It starts as true, so the first passenger appears without a fade, and transitionSpec reads
    // it on each change.
    val sinTransicion = remember { mutableStateOf(true) }
    // A new vista is built on every composition. AnimatedContent compares only its generacion, so
    // only a new generacion swaps the content.
    val vista = VistaDelCarrito(estado.vueltas, estado.pasajero)
    // At a density of 2, a swipe needs more than 100 px of travel or more than 1200 px/s of speed
    // to count.
    val umbralDistancia = with(density) { 50.dp.toPx() }
    val umbralVelocidad = with(density) { 600.dp.toPx() }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .estiloDeTarjeta()
            .testTag("carrito.tarjeta")
            .onSizeChanged { ancho.floatValue = it.width.toFloat() }
            .semantics {
                // A positive x from the accessibility scroll action means forward. Returning true
                // reports that the action was handled.
                scrollBy { x, _ ->
                    moverCarrito(
                        animacionesApagadas, scope, moviendo, estadoActual, sinTransicion,
                        desplazamiento, ancho, x > 0f,
                    )
                    true
                }
            }
            .pointerInput(animacionesApagadas) {
                // The tracker lives as long as this pointerInput block and is reset at each drag
                // start, so the speed reflects only the current drag.
                val velocidad = VelocityTracker()
                detectHorizontalDragGestures(
                    onDragStart = { velocidad.resetTracking() },
                    onDragCancel = {
                        val recorrido = desplazamiento.floatValue
                        scope.launch {
                            animate(recorrido, 0f) { valor, _ -> desplazamiento.floatValue = valor }
                        }
                    },
                    onDragEnd = {
                        val recorrido = desplazamiento.floatValue
                        val rapidez = velocidad.calculateVelocity().x
                        if (abs(recorrido) > umbralDistancia || abs(rapidez) > umbralVelocidad) {
                            // The offset decides the direction first, and the speed is used only
                            // when the offset is zero. For example, -120 px moves forward. An
                            // offset of 0 with a speed of +800 px/s moves backward, because
                            // dragging left means forward.
                            val haciaAdelante = (if (recorrido != 0f) recorrido else rapidez) < 0f
                            moverCarrito(
                                animacionesApagadas, scope, moviendo, estadoActual, sinTransicion,
                                desplazamiento, ancho, haciaAdelante,
                            )
                        } else {
                            // A short, slow drag, such as 30 px at 200 px/s with thresholds of 100
                            // and 1200, makes the card slide back to an offset of 0.
                            scope.launch {
                                animate(recorrido, 0f) { valor, _ -> desplazamiento.floatValue = valor }
                            }
                        }
                    },
                    onHorizontalDrag = { change, dx ->
                        velocidad.addPosition(change.uptimeMillis, change.position)
                        if (!animacionesApagadas && !moviendo.value && estadoActual.value.hayVarios) {
                            // The event is consumed only when the offset can move. When animations
                            // are off, a move is running or there is a single passenger, the
                            // offset stays at 0, but the tracker still records the position.
                            change.consume()
                            desplazamiento.floatValue += dx
                        }
                    },
                )
            },
        contentAlignment = Alignment.TopCenter,
    ) {
        // The offset is read inside the graphicsLayer block, so changes during a drag update the
        // layer without recomposing the passenger content.
        AnimatedContent(
            targetState = vista,
            modifier = Modifier.graphicsLayer { translationX = desplazamiento.floatValue },
            transitionSpec = {
                if (sinTransicion.value) {
                    // With no enter and no exit transition, the new passenger simply replaces the
                    // old one.
                    EnterTransition.None togetherWith ExitTransition.None
                } else {
                    fadeIn() togetherWith fadeOut()
                }
            },
            label = "carrito.cambio",
            contentKey = { it.generacion },
        ) { actual ->
            PasajeroDelCarrito(
                actual, estadoCompartido, animacionesApagadas, lifecycle, onElegir, oscuro,
                estado, onBuscar, onEfecto,
            )
        }
    }
}
