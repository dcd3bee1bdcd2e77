/*
 * Holds one errand record decoded with kotlinx.serialization; every field is nullable and defaults
 * to null, so keys missing from the input decode without error, and the SerialName entries map
 * snake_case keys to the camelCase properties.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ElMandadoEnCurso(
    val id: String? = null,
    val tipo: String? = null,
    val titulo: String? = null,
    val que: String? = null,
    val urgencia: String? = null,
    @SerialName("precio_pedido") val precioPedido: Int? = null,
    @SerialName("vence_el") val venceEl: String? = null,
    @SerialName("antes_de") val antesDe: String? = null,
    val creado: String? = null,
    val zona: String? = null,
    val destino: String? = null,
    @SerialName("que_lo_tome_el_primero") val queLoTomeElPrimero: Boolean? = null,
    @SerialName("tope_compras") val topeCompras: Int? = null,
) {
    /**
     * Recomputed on every read by passing tipo, possibly null, to TipoDeMandado.deClave; having no
     * backing field, it is left out of serialization.
     */
    val tipoDeMandado: TipoDeMandado
        get() = TipoDeMandado.deClave(tipo)
}
