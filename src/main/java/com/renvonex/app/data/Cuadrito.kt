package com.renvonex.app.data

/**
 * Un cuadrito con su color y si está abierto.
 */
data class Cuadrito(val color: String, val abierto: Boolean)
