@file:JvmName("MarketCartSectionKt")
@file:JvmMultifileClass

package com.renvonex.app.ui.screens.home

import androidx.compose.animation.core.animate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.CarritoDelMercado
import com.renvonex.app.data.PaquetesRive
import com.renvonex.app.data.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import secciones.mostrarSection
import textos.remoteStringOrDefault

// The market cart's members that build without the card: moved unchanged out of MarketCartSection.kt (out: its
// CartContent/CartCard wait on PasajeroDelCarrito, ChatEffectDispatcher.Kind and tarjetas.estiloDeTarjeta). Both
// files are the one Java class MarketCartSectionKt that the MarketCartSection.java facade calls.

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
    val onPlegar = ToggleAlmacenCallback(almacen, plegada, 0) as () -> Unit
    val estaPlegada = plegada.value
    val onDesplegar = ToggleAlmacenCallback(almacen, plegada, 1) as () -> Unit
    // These callbacks capture this composition's `indice`, and each step is taken relative to it.
    val onElegir = { paso: Int ->
        mostrarPosicion(lista, cursor, vueltas, buscarPosicion(indice, lista, pasajerosDisponibles, paso))
    }
    val onSiguiente = ReorderCallback(indice, lista, pasajerosDisponibles, cursor, vueltas, 0) as () -> Unit
    val onAnterior = ReorderCallback(indice, lista, pasajerosDisponibles, cursor, vueltas, 1) as () -> Unit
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

/**
 * The restored HomeLayoutLambda's (case 0) name for the cart's step, the same call ReorderCallback makes through
 * MarketCartSection.java: [applySelection] = [mostrarPosicion] (onPassengerSelected), [findSelection] = [buscarPosicion]
 * (findServingPosition), the same values in the same order.
 */
object HomeSelectionHelper {
    @Suppress("UNCHECKED_CAST")
    fun applySelection(lista: List<*>, cursor: MutableIntState, vueltas: MutableIntState, posicion: Int?) =
        mostrarPosicion(lista as List<CarritoDelMercado.Pasajero>, cursor, vueltas, posicion)

    @Suppress("UNCHECKED_CAST")
    fun findSelection(indice: Int, lista: List<*>, pasajerosDisponibles: Set<*>, paso: Int): Int? =
        buscarPosicion(indice, lista as List<CarritoDelMercado.Pasajero>, pasajerosDisponibles as Set<Int>, paso)
}
