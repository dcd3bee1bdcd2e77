/*
 * Immutable value pairing two required strings, canal and texto.
 */
package com.renvonex.app.data

data class BotonDeLaMano(
    val canal: String,
    val texto: String
)
