/*
 * Describes a JSON reply decoded with kotlinx.serialization, where SerialName maps snake_case keys
 * such as en_camino to camelCase properties.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is nullable and defaults to null, so a key missing from the JSON decodes to null
 * instead of failing. recorrido is a list of nested number arrays.
 */
@Serializable
data class PosicionRespuesta(
    val ok: Boolean? = null,
    val activo: Boolean? = null,
    val reason: String? = null,
    @SerialName("en_camino") val enCamino: Boolean? = null,
    val hay: Boolean? = null,
    @SerialName("sin_cambios") val sinCambios: Boolean? = null,
    @SerialName("sin_senal") val sinSenal: Boolean? = null,
    @SerialName("hace_s") val haceS: Double? = null,
    @SerialName("ultima_at") val ultimaAt: String? = null,
    @SerialName("vence_at") val venceAt: String? = null,
    val posicion: PosicionJson? = null,
    val recorrido: List<List<Double>>? = null,
    @SerialName("consultar_cada_s") val consultarCadaS: Int? = null
)
