package com.renvonex.app.data

import kotlinx.serialization.Serializable

/** Forma JSON de la reserva del mandado; todos los campos son opcionales. */
@Serializable
data class ReservaDelMandadoJson(
    val estado: String? = null,
    val monto: Int? = null,
    val tarjeta: String? = null,
)
