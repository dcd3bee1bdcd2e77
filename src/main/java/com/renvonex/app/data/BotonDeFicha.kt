/*
 * Value pairing a texto with an AccionDeCobertura; lleno defaults to false.
 */
package com.renvonex.app.data

data class BotonDeFicha(
    val texto: String,
    val accion: AccionDeCobertura,
    val lleno: Boolean = false
)
