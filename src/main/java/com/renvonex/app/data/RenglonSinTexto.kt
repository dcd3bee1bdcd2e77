package com.renvonex.app.data

/**
 * Un renglón "sin texto": id, oficio y el texto del renglón.
 */
data class RenglonSinTexto(
    val id: String,
    val oficio: String,
    val texto: String,
)
