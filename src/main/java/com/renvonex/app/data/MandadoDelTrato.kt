/*
 * Data class holding a request id and a TipoDeMandado, with a destination and price that may be
 * null.
 */
package com.renvonex.app.data

data class MandadoDelTrato(
    val solicitudId: String,
    val tipo: TipoDeMandado,
    val destino: String?,
    val precio: Int?,
)
