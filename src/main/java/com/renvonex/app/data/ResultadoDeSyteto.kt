package com.renvonex.app.data

/**
 * Resultado de un mandado: [Hecho] con su valor o [Fallo] con el texto y, si lo hay, el motivo.
 */
sealed class ResultadoDeSyteto<out T> {
    /**
     * Successful result; with covariant T, Fallo's Nothing type fits any ResultadoDeSyteto.
     */
    data class Hecho<T>(val valor: T) : ResultadoDeSyteto<T>()

    /** [reason] es opcional y viene null cuando no hay motivo. */
    data class Fallo(val texto: String, val reason: String? = null) : ResultadoDeSyteto<Nothing>()
}
