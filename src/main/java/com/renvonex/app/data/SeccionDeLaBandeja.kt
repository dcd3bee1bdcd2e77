/*
 * Pairs one SeccionDeTrueques tab with its title and its list of TarjetaDeTrueque cards.
 */
package com.renvonex.app.data

data class SeccionDeLaBandeja(
    val seccion: SeccionDeTrueques,
    val titulo: String,
    val tarjetas: List<TarjetaDeTrueque>,
)
