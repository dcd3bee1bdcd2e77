package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Datos de la cancelación de un mandado: cuándo, quién la hizo y quién lo estaba haciendo.
 */
@Serializable
data class CanceladoDelMandado(
    val at: String? = null,
    /** Quién canceló. */
    val por: String? = null,
    @SerialName("quien_lo_hacia")
    val quienLoHacia: String? = null,
)
