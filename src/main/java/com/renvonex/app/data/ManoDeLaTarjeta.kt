package com.renvonex.app.data

/**
 * Una mano de la tarjeta, con su accion si la tiene.
 */
data class ManoDeLaTarjeta(
    val id: String,
    val paso: String,
    val chip: String?,
    val texto: String,
    val at: String,
    val accion: AccionDeLaMano?
)
