/*
 * Serializable amounts, payment form and nested reserva and a_cobrar objects, with snake_case JSON
 * keys mapped to the Kotlin properties.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so any key may be absent when decoding.
 */
@Serializable
data class MontosDelMandado(
    val mandado: Int? = null,
    val compras: Int? = null,
    @SerialName("total_a_pagar") val totalAPagar: Int? = null,
    @SerialName("tope_compras") val topeCompras: Int? = null,
    @SerialName("forma_de_pago") val formaDePago: String? = null,
    val reserva: ReservaDelMandadoJson? = null,
    @SerialName("a_cobrar") val aCobrar: ACobrarJson? = null,
)
