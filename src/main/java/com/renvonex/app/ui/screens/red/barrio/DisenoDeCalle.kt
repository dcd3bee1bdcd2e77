package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import app.rive.runtime.kotlin.core.File

import com.renvonex.app.data.EntradaDeGlobitos
import com.renvonex.app.data.MedidasDeLaCalle
import com.renvonex.app.data.PaquetesRive
import com.renvonex.app.data.RedSaberes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Estado de la calle dibujada: qué caras se ven, sus animaciones Rive y sus globos. */
class DisenoDeCalle(
    dibujada: RedSaberes.CalleDibujada,
    private val archivoRive: File,
    private val ambito: CoroutineScope,
) {
    /** Desplazamiento horizontal de la calle (px). */
    var desplazamiento = 0.0

    /**
     * This is passed as conGlobitos only when an animation is created. Changing it does not affect
     * animations that already exist.
     */
    var conEtiqueta = false

    /** Sin tope de animaciones por llamada y con los globos a la vista sin esperar turno. */
    var soloVisual = false

    /** Si ya se intentó crear las animaciones de la calle. */
    var cargadas = false // not private: chat DisposeHandler kind 4 resets it when the street is let go
    /** Ancho visible de la calle (px). */
    var anchoCalle = 390.0
    /** Animaciones de la calle misma, creadas una sola vez. */
    var visibles: List<RiveBarrioController> = listOf()

    /**
     * Index 0 is always dibujada.primero, followed by dibujada.caras in order.
     */
    var caras: List<CaraState> = listOf()
        private set

    /** Ids de las caras cuyo globo está a la vista. */
    val globosActivos = mutableStateOf<Set<String>>(emptySet())
    /**
     * Returns a delay in seconds for each new globo, so that globos appear one after another.
     */
    private val programador = EntradaDeGlobitos()

    /** Margen fuera de pantalla dentro del cual una cara ya cuenta como visible (px). */
    private val margen = 170.0

    val scrollState = mutableIntStateOf(0)

    /** Artboards cuyo paquete ya se pidió, para no pedirlos de nuevo. */
    private val cargando = LinkedHashSet<String>()

    /** Arma las caras de la calle conservando el estado de las que ya estaban. */
    fun cargarCalle(dibujada: RedSaberes.CalleDibujada) {
        val caras: List<RedSaberes.Cara> = buildList {
            add(dibujada.primero)
            addAll(dibujada.caras)
        }
        this.caras = caras.mapIndexed { indice, cara ->
            val estado = CaraState(cara, indice)
            // A face keeps its previous state only if both id and artboard match. A changed
            // artboard starts fresh.
            val previo = this.caras.firstOrNull { it.cara.id == cara.id && it.artboard == estado.artboard }
            if (previo != null) {
                estado.inicio = previo.inicio
                estado.fin = previo.fin
                estado.reproduciendo = previo.reproduciendo
                estado.progreso = previo.progreso
                estado.animacion = previo.animacion
                estado.visible = previo.visible
                estado.bloqueada = previo.bloqueada
                estado.seleccionada = previo.seleccionada
            } else {
                estado.inicio = posicionCara(estado)
            }
            estado
        }
        actualizarCaras()
    }

    /** Actualiza qué caras se ven y crea sus animaciones; devuelve true si alguna
     *  quedó sin crear por el tope de esta llamada. */
    fun actualizarCaras(): Boolean {
        var faltaAnimacion = false
        var cargadosAhora = 0
        /** Tope de animaciones creadas por llamada. */
        val tope = if (soloVisual) Int.MAX_VALUE else 2
        // The calle controllers are attempted once. cargadas stays true even if both creations
        // return null, so visibles can stay empty.
        if (visibles.isEmpty() && !cargadas) {
            val conductores = ArrayList<RiveBarrioController>()
            repeat(2) {
                RiveBarrioController.crear(archivoRive, "calle", conEtiqueta, soloVisual)?.let {
                    conductores.add(it)
                }
            }
            visibles = conductores
            cargadas = true
            cargadosAhora = 1  // la creación de la calle cuenta como una del tope
        }
        for (estado in caras) {
            val dentro = posicionCara(estado)
            val cara = estado.cara
            val artboard = estado.artboard
            // With anchoCalle 390 and margen 170, positions strictly between -170 and 560 count as
            // shown.
            val mostrar = dentro > -margen && dentro < anchoCalle + margen
            if (mostrar && !estado.visible) {
                estado.inicio = dentro
                estado.fin = 0.0
            }
            // Leaving the screen detaches the animation and resets playback, so coming back starts
            // from rest.
            if (!mostrar && estado.visible) {
                val animacion = estado.animacion
                if (animacion != null) {
                    animacion.listener = null
                    animacion.animationView = null
                }
                estado.animacion = null
                estado.reproduciendo = false
                estado.progreso = 0f
                estado.fin = 0.0
            }
            estado.visible = mostrar
            if (mostrar && estado.animacion == null && !estado.bloqueada && artboard != null) {
                val archivo = PaquetesRive.cargado(artboard)
                // Sin el paquete en memoria: se pide una sola vez en segundo plano.
                if (archivo == null && artboard !in cargando
                    && PaquetesRive.paquete(artboard) != null
                ) {
                    // The artboard is marked before the launch and never unmarked, so each package
                    // is requested at most once.
                    cargando += artboard
                    ambito.launch {
                        PaquetesRive.cargar(artboard)
                        // Runs again once the package is in memory, so the face can get its
                        // animation.
                        actualizarCaras()
                    }
                }
                // Without soloVisual, at most 2 animations are created per call. The calle
                // creation counts as one, so the first call creates only one face animation.
                if (archivo != null && cargadosAhora < tope) {
                    val rive = RiveBarrioController.crear(archivo, artboard,
                        conEtiqueta, soloVisual)
                    // Si no se pudo crear, la cara queda sin animación.
                    if (rive != null) estado.animacion = rive else estado.bloqueada = true
                    cargadosAhora++
                } else if (archivo != null) {
                    // Tells the caller to call again for faces that still lack an animation.
                    faltaAnimacion = true
                }
            }
            // Each globo is scheduled once. This needs the face fully between 0 and anchoCalle,
            // which is stricter than the visibility margin.
            if (!estado.seleccionada && cara.globo != null
                && dentro > 0.0 && dentro < anchoCalle
            ) {
                estado.seleccionada = true
                if (soloVisual) {
                    globosActivos.value = globosActivos.value + cara.id
                } else {
                    val ahora = System.nanoTime() / 1e9
                    val espera = programador.programar(ahora)
                    val id = cara.id
                    ambito.launch {
                        // espera is in seconds. For example, 1.5 becomes a delay of 1500 ms.
                        delay((espera * 1000).toLong())
                        globosActivos.value = globosActivos.value + id
                    }
                }
            }
        }
        return faltaAnimacion
    }

    /** Vuelve a poner cada cara en su posición inicial, quieta. */
    fun reiniciar() {
        for (cara in caras) {
            cara.inicio = posicionCara(cara)
            cara.fin = 0.0
            if (cara.reproduciendo) {
                cara.reproduciendo = false
                cara.animacion?.setBooleanProperty("camina", false)
            }
            if (cara.progreso != 0f) {
                cara.progreso = 0f
                cara.animacion?.lookAt(0f)
            }
        }
        actualizarCaras()
    }

    /** Posición horizontal de la cara según su índice y el desplazamiento de la calle. */
    fun posicionCara(cara: CaraState): Double {
        // For example, a desplazamiento of -100 moves every face 100 px left of its centro.
        val base = MedidasDeLaCalle.centro(cara.indice)
        return base + desplazamiento
    }

    /**
     * This init must stay below the property initializers, because cargarCalle reads caras,
     * cargando and margen.
     */
    init { cargarCalle(dibujada) }

    /**
     * Returns false for an unknown id as well.
     */
    fun tieneAnimacion(id: String): Boolean = caras.firstOrNull { it.cara.id == id }?.animacion != null
}
