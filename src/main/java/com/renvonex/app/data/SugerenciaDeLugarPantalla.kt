/*
 * Bundles an origin, a question, two button labels, a canton and a source, with only distritoId
 * nullable.
 */
package com.renvonex.app.data

data class SugerenciaDeLugarPantalla(
    val origen: OrigenDeLaSugerencia,
    val pregunta: String,
    val botonSi: String,
    val botonOtro: String,
    val canton: String,
    val distritoId: String?,
    val fuente: String,
)
