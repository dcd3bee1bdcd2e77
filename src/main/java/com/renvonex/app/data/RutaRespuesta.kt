/*
 * Holds a reply decoded with kotlinx.serialization; every field is nullable and defaults to null,
 * so a reply lacking any key still decodes.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps distancia_m and tiempo_s to camelCase properties; geometria is a list of number
 * lists.
 */
@Serializable
data class RutaRespuesta(
    val ok: Boolean? = null,
    val activo: Boolean? = null,
    val reason: String? = null,
    @SerialName("distancia_m") val distanciaM: Double? = null,
    @SerialName("tiempo_s") val tiempoS: Double? = null,
    val geometria: List<List<Double>>? = null,
    val desde: PosicionJson? = null,
    val faltan: Int? = null,
)
