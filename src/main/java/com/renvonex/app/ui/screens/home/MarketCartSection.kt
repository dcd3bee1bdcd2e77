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
    // The two sections are keyed on opposite values of `plegada`, so only one is visible once a
    // toggle animation settles. While it animates, one shrinks as the other expands.
    Column(modifier = modifier) {
        AnimatedVisibility(
            visible = !estado.plegada,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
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

// ── Cerrar ──────────────────────────────────────────────────────────────────

/** Botón redondo con la flecha que esconde el carrito. */
@Composable
fun CloseCartButton(modifier: Modifier = Modifier, onCerrar: () -> Unit) {
    // The remote text, or "Esconder" by default, is the only thing a screen reader announces for
    // this button.
    val s2 = remoteStringOrDefault("Esconder")
    Box(
        modifier = modifier
            .size(32.dp)
            .clickable(onClick = onCerrar)
            .semantics { contentDescription = s2 }
            .testTag("carrito.cerrar"),
        contentAlignment = Alignment.Center,
    ) {
        // The arrow glyph's own semantics are cleared so it is not read in addition to the box's
        // content description.
        Text(
            text = "\u2303",
            modifier = Modifier.clearAndSetSemantics { },
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.45f),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/** Franja que vuelve a mostrar el carrito plegado. */
@Composable
fun CartBanner(onMostrar: () -> Unit) {
    mostrarSection(
        emoji = "\ud83d\uded2",
        titulo = remoteStringOrDefault("El carrito del mercado"),
        subtitulo = remoteStringOrDefault("Mostrar el carrito del mercado"),
        tag = "carrito.franja",
        onMostrar,
    )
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
    // These are read through State because `pointerInput` restarts only when `animacionesApagadas`
    // changes. Without this, the gesture and semantics lambdas would keep the callbacks and
    // `estado` from the composition in which they were created.
    val onElegir = rememberUpdatedState(estado.onElegir)
    val estadoActual = rememberUpdatedState(estado)
    val oscuro = MaterialTheme.colorScheme.background.luminance() < 0.5f
    // Con la escala de animaciones del sistema en cero el cambio de pasajero no se anima.
    val animacionesApagadas = remember {
        Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) == 0.0f
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val estadoCompartido = remember { mutableStateOf<Any?>(null) }
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val desplazamiento = remember { mutableFloatStateOf(0f) }
    val ancho = remember { mutableFloatStateOf(0f) }
    val moviendo = remember { mutableStateOf(false) }
    val sinTransicion = remember { mutableStateOf(true) }
    val vista = VistaDelCarrito(estado.vueltas, estado.pasajero)
    // The thresholds are converted to pixels with the current density. At density 2.0 a swipe must
    // travel more than 100 px or move faster than 1200 px/s.
    val umbralDistancia = with(density) { 50.dp.toPx() }
    val umbralVelocidad = with(density) { 600.dp.toPx() }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .estiloDeTarjeta()
            .testTag("carrito.tarjeta")
            .onSizeChanged { ancho.floatValue = it.width.toFloat() }
            .semantics {
                // A positive x from an accessibility scroll moves forward. The action reports
                // success even when `moverCarrito` ignores it because a move is running or there
                // is only one passenger.
                scrollBy { x, _ ->
                    moverCarrito(
                        animacionesApagadas, scope, moviendo, estadoActual, sinTransicion,
                        desplazamiento, ancho, x > 0f,
                    )
                    true
                }
            }
            .pointerInput(animacionesApagadas) {
                val velocidad = VelocityTracker()
                detectHorizontalDragGestures(
                    onDragStart = { velocidad.resetTracking() },
                    onDragEnd = {
                        val recorrido = desplazamiento.floatValue
                        val rapidez = velocidad.calculateVelocity().x
                        if (abs(recorrido) > umbralDistancia || abs(rapidez) > umbralVelocidad) {
                            // A leftward drag (negative offset) is forward. With animations off,
                            // drags are never consumed, so the offset stays 0 and the velocity
                            // sign decides. For example, -1500 px/s is forward.
                            val haciaAdelante = (if (recorrido != 0f) recorrido else rapidez) < 0f
                            moverCarrito(
                                animacionesApagadas, scope, moviendo, estadoActual, sinTransicion,
                                desplazamiento, ancho, haciaAdelante,
                            )
                        } else {
                            // Below both thresholds the card springs back from its current offset
                            // to 0.
                            scope.launch {
                                animate(recorrido, 0f) { valor, _ -> desplazamiento.floatValue = valor }
                            }
                        }
                    },
                    onHorizontalDrag = { change, dx ->
                        velocidad.addPosition(change.uptimeMillis, change.position)
                        if (!animacionesApagadas && !moviendo.value && estadoActual.value.hayVarios) {
                            // The drag is consumed only when the card can actually move, so
                            // otherwise it stays available to an enclosing scroll.
                            change.consume()
                            desplazamiento.floatValue += dx
                        }
                    },
                )
            },
        contentAlignment = Alignment.TopCenter,
    ) {
        // The offset is applied in the graphics layer, so dragging only redraws the card and does
        // not relayout it.
        AnimatedContent(
            targetState = vista,
            modifier = Modifier.graphicsLayer { translationX = desplazamiento.floatValue },
            transitionSpec = {
                if (sinTransicion.value) {
                    // With `sinTransicion` set, the passenger swap has no fade, because the slide
                    // has already moved the old card out.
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

// ── Viaje ───────────────────────────────────────────────────────────────────

/**
 * Pasa al pasajero siguiente o al anterior si no hay otro cambio en curso. Con las
 * animaciones apagadas cambia en el acto; si no, la tarjeta se desliza fuera primero.
 */
fun moverCarrito(
    animacionesApagadas: Boolean,
    scope: CoroutineScope,
    moviendo: MutableState<Boolean>,
    estado: State<CarritoDelMercadoArgs>,
    sinTransicion: MutableState<Boolean>,
    desplazamiento: MutableFloatState,
    ancho: MutableFloatState,
    haciaAdelante: Boolean,
) {
    // This ignores calls while a slide is still running, and when the list has one or no
    // passengers.
    if (!moviendo.value && estado.value.hayVarios) {
        if (animacionesApagadas) {
            sinTransicion.value = true
            if (haciaAdelante) {
                estado.value.onSiguiente()
                return
            }
            estado.value.onAnterior()
            return
        }
        scope.launch {
            moviendo.value = true
            // The card slides out a full card width. For a width of 1080 px, forward goes to -1080
            // and backward to 1080.
            val destino = if (haciaAdelante) -ancho.floatValue else ancho.floatValue
            animate(desplazamiento.floatValue, destino) { valor, _ -> desplazamiento.floatValue = valor }
            // The order matters. The passenger changes only after the card is off-screen, and then
            // the offset resets to 0 so the new passenger appears centred. `moviendo` is cleared
            // last so no drag interferes in between.
            sinTransicion.value = true
            if (haciaAdelante) estado.value.onSiguiente() else estado.value.onAnterior()
            desplazamiento.floatValue = 0f
            moviendo.value = false
        }
    }
}

// ── Estado ──────────────────────────────────────────────────────────────────

/**
 * Estado del carrito del mercado: qué pasajero se muestra, si está plegado y cómo
 * moverse entre los pasajeros. Devuelve null si no hay nada que mostrar.
 */
@Composable
fun rememberCartState(): CarritoDelMercadoArgs? {
    val context = LocalContext.current
    val remoteState by RemoteConfig.state.collectAsState()
    val paquetesState by PaquetesRive.estado.collectAsState()
    val almacen = remember { CarritoDelMercado.almacenDe(context) }
    // The folded flag is read from the store once. Afterwards `onPlegar` and `onDesplegar` update
    // the store and this state together.
    val plegada = remember { mutableStateOf(CarritoDelMercado.plegada(almacen)) }
    // -1 means no passenger has been picked yet. The first composition with a list picks the
    // starting one, requiring it to be decoded.
    val cursor = remember { mutableIntStateOf(-1) }
    val vueltas = remember { mutableIntStateOf(0) }

    val lista = CarritoDelMercado.elegirConLista(
        remoteState.carritoMercado,
        remoteState.carritoMercadoLista,
        almacen,
    ) ?: return null

    val pasajerosDisponibles = paquetesState.pasajerosDisponibles
    if (cursor.intValue < 0) {
        cursor.intValue = CarritoDelMercado.alEntrar(lista.size) {
            puedeMostrarse(lista, pasajerosDisponibles, it, true)
        }
    }
    // The index is clamped because the list can shrink between compositions. For example, cursor 4
    // with a list of 3 gives index 2.
    val indice = cursor.intValue.coerceIn(0, lista.size - 1)
    val pasajero = lista.getOrNull(indice) ?: return null

    // This re-runs when the package state changes. Once the current passenger is decoded, the
    // check passes and no further decode is requested.
    LaunchedEffect(indice, lista, paquetesState) {
        if (!puedeMostrarse(lista, pasajerosDisponibles, indice, true)) {
            PaquetesRive.decodificar(lista[indice].pasajero)
        }
    }

    val vueltasActuales = vueltas.intValue
    val onPlegar = {
        CarritoDelMercado.plegar(almacen)
        plegada.value = true
    }
    val estaPlegada = plegada.value
    val onDesplegar = {
        CarritoDelMercado.desplegar(almacen)
        plegada.value = false
    }
    // These callbacks capture this composition's `indice`, and each step is taken relative to it.
    val onElegir = { paso: Int ->
        mostrarPosicion(lista, cursor, vueltas, buscarPosicion(indice, lista, pasajerosDisponibles, paso))
    }
    val onSiguiente = {
        mostrarPosicion(lista, cursor, vueltas, buscarPosicion(indice, lista, pasajerosDisponibles, 1))
    }
    val onAnterior = {
        mostrarPosicion(lista, cursor, vueltas, buscarPosicion(indice, lista, pasajerosDisponibles, -1))
    }
    // `hayVarios` is true only with two or more passengers. Swiping and accessibility scrolling
    // both depend on it.
    return CarritoDelMercadoArgs(
        pasajero,
        vueltasActuales,
        onPlegar,
        estaPlegada,
        onDesplegar,
        onElegir,
        onSiguiente,
        onAnterior,
        lista.size > 1,
    )
}

// ── Selección ───────────────────────────────────────────────────────────────

/** Muestra la posición dada, si la hay y hay entre quiénes elegir, y la anota como vista. */
fun mostrarPosicion(
    lista: List<CarritoDelMercado.Pasajero>,
    cursor: MutableIntState,
    vueltas: MutableIntState,
    posicion: Int?,
) {
    // `vueltas` increases on every accepted move, even back to the same position. It is the
    // `contentKey` of `AnimatedContent`, so every move counts as new content.
    if (posicion != null && lista.size > 1) {
        cursor.intValue = posicion
        vueltas.intValue += 1
        CarritoDelMercado.vio(posicion)
    }
}

/** Próxima posición que se puede mostrar avanzando `paso` desde `indice`. */
fun buscarPosicion(
    indice: Int,
    lista: List<CarritoDelMercado.Pasajero>,
    pasajerosDisponibles: Set<Int>,
    paso: Int,
): Int? = CarritoDelMercado.posicionQueSirve(indice + paso, paso, lista.size, indice) {
    // Stepping does not require the passenger to be decoded, unlike the initial pick. The search
    // starts one step away; for example, from index 2 with step -1 it starts at 1.
    puedeMostrarse(lista, pasajerosDisponibles, it, false)
}

/**
 * Si el pasajero en `posicion` se puede mostrar; con `soloDecodificados` además tiene que
 * estar decodificado, salvo que no se conozca ningún pasajero disponible.
 */
fun puedeMostrarse(
    lista: List<CarritoDelMercado.Pasajero>,
    pasajerosDisponibles: Set<Int>,
    posicion: Int,
    soloDecodificados: Boolean,
): Boolean {
    // When no available passenger is known (empty set), the decoded requirement is waived.
    val pasajero = lista[posicion].pasajero
    return CarritoDelMercado.sePuedeMostrar(pasajero, pasajerosDisponibles) &&
        (!soloDecodificados || pasajerosDisponibles.isEmpty() || PaquetesRive.estaDecodificado(pasajero))
}
