package com.renvonex.app.data

/**
 * Resultado de obtener el número SINPE propio.
 */
sealed interface SinpePropio {
    /** No hubo dato nuevo. */
    data object Vacio : SinpePropio

    /** Se obtuvo un número. */
    data class Valor(val numero: String) : SinpePropio

    /** No se pudo obtener un número. */
    data object NoSePudo : SinpePropio
}
