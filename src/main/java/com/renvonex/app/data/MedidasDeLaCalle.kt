package com.renvonex.app.data

import kotlin.math.ceil

/** La geometría de la calle, en un solo lugar. */
object MedidasDeLaCalle {

    /** La ilustración del fondo. */
    const val ANCHO_DEL_FONDO = 800.0
    const val ALTO = 252.0

    /** Dónde está el piso de la imagen. */
    const val PISO = 228.0

    /** Medidas del cromo y del personaje. */
    const val LADO_DEL_CROMO = 150.0
    const val PERSONAJE = 165.0

    /** Alto del globo. */
    const val ALTO_DEL_GLOBO = 66.0

    /** El fondo se mueve a la mitad de la velocidad del origen. */
    const val PARALAJE = 0.5

    /** Ancho de cada columna, el margen y la separación entre columnas. */
    const val COLUMNA = 104.0
    const val MARGEN = 14.0
    /**
     * COLUMNA plus SEPARACION is the 112 step used in centro. MARGEN plus half a COLUMNA (14 + 52)
     * is its 66 offset. Change all of them together. For example, lugar 1 is centered at 178.
     */
    const val SEPARACION = 8.0

    const val CARA = 58.0

    val arribaDelPersonaje: Double get() = 67.4

    /**
     * The head sits 23.1 below arribaDelPersonaje: 67.4 + 23.1 = 90.5.
     */
    val cabezaDelPersonaje: Double get() = arribaDelPersonaje + 23.1

    /** Centro horizontal de la columna de cada lugar. */
    fun centro(lugar: Int): Double = lugar * 112.0 + 66.0

    /** Dónde va el fondo para el origen dado: corrido y envuelto en el ancho del fondo.
     *  Con movimiento reducido, queda quieto en cero. */
    fun desplazamientoDelFondo(origen: Double, reducirMovimiento: Boolean): Double =
        if (reducirMovimiento) 0.0
        else origen * PARALAJE - ceil(origen * PARALAJE / ANCHO_DEL_FONDO) * ANCHO_DEL_FONDO
}
