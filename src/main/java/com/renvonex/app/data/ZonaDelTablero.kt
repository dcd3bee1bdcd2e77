package com.renvonex.app.data

/**
 * Zona del tablero: su id en [zonaId] y, si se conoce, un [nombre] legible.
 */
data class ZonaDelTablero(
    val zonaId: String,
    val nombre: String? = null,
)
