/*
 * Plain value pairing two required strings, paso and chip, with no defaults.
 */
package com.renvonex.app.data

data class PasoDeLaMano(
    val paso: String,
    val chip: String,
)
