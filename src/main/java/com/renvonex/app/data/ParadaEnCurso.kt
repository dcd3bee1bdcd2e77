/*
 * Describes a ParadaEnCurso record that kotlinx.serialization converts to and from JSON, nesting a
 * PrivadoDeParada value.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is nullable with a null default, so an absent key decodes to null; SerialName maps
 * the snake_case JSON keys to camelCase properties.
 */
@Serializable
data class ParadaEnCurso(
    val orden: Int? = null,
    val tipo: String? = null,
    @SerialName("nombre_del_lugar") val nombreDelLugar: String? = null,
    val que: String? = null,
    val tope: Int? = null,
    @SerialName("si_no_hay") val siNoHay: String? = null,
    @SerialName("hito_id") val hitoId: String? = null,
    val estado: String? = null,
    @SerialName("hecha_at") val hechaAt: String? = null,
    @SerialName("monto_comprado") val montoComprado: Int? = null,
    @SerialName("foto_url") val fotoUrl: String? = null,
    val privado: PrivadoDeParada? = null
)
