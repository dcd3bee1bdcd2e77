/*
 * Describes a nearby errand as decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * camelCase properties through SerialName. Nested Persona holds whoever requested the errand, and
 * two computed properties turn the raw tipo and urgencia strings into typed values through
 * deClave.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so a payload missing any other key still decodes; tipo falls back to
 * "otro" and the rest to null.
 */
@Serializable
data class MandadoCercano(
    val id: String,
    val tipo: String = "otro",
    val titulo: String? = null,
    val que: String? = null,
    val destino: String? = null,
    val urgencia: String? = null,
    val precio: Int? = null,
    @SerialName("vence_el") val venceEl: String? = null,
    val creado: String? = null,
    val zona: String? = null,
    val desde: String? = null,
    val pasos: List<String>? = null,
    @SerialName("pedido_por") val pedidoPor: Persona? = null,
    @SerialName("ya_me_ofreci") val yaMeOfreci: Boolean? = null,
    @SerialName("distancia_km") val distanciaKm: Double? = null,
    val detalles: DetallesPublicos? = null,
    @SerialName("que_lo_tome_el_primero") val queLoTomeElPrimero: Boolean? = null,
    // Mandado de varias paradas. Opcional (multi parada).
    val paradas: List<ParadaPublica>? = null,
    @SerialName("mandado_pago") val mandadoPago: String? = null,
    @SerialName("necesita_cobros") val necesitaCobros: Boolean? = null,
) {
    /**
     * Only id is required for the requester, so a bare identifier is enough.
     */
    @Serializable
    data class Persona(
        val id: String,
        val nombre: String? = null,
        @SerialName("avatar_url") val avatarUrl: String? = null,
        val verificado: Boolean? = null,
    )

    /**
     * Recomputed from tipo on every read, and left out of serialization because it has no backing
     * field.
     */
    val tipoDeMandado: TipoDeMandado get() = TipoDeMandado.deClave(tipo)
    val urgenciaDeMandado: UrgenciaDeMandado? get() = UrgenciaDeMandado.deClave(urgencia) // null for an unknown key, as deClave answers
}
