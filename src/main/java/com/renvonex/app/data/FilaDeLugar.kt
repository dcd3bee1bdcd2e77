/*
 * Holds one immutable row made of a CualFila, the strings etiqueta and valor, and the flags vacia
 * and toca.
 */
package com.renvonex.app.data

data class FilaDeLugar(
    val cual: CualFila,
    val etiqueta: String,
    val valor: String,
    val vacia: Boolean,
    val toca: Boolean,
)
