/*
 * Holds a route-points response; every field defaults to null, so JSON lacking any key still
 * decodes.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

import com.renvonex.app.data.PendienteJson
import com.renvonex.app.data.PosicionJson

/**
 * Only en_camino is renamed; other keys match property names.
 */
@Serializable
data class RutaPuntosRespuesta(
    val ok: Boolean? = null,
    val activo: Boolean? = null,
    val reason: String? = null,
    @SerialName("en_camino") val enCamino: Boolean? = null,
    val desde: PosicionJson? = null,
    val pendientes: List<PendienteJson>? = null,
)
