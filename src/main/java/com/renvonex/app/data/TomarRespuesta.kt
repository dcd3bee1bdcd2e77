package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Todos los campos son opcionales; los ids y las pistas llegan en snake_case.
@Serializable
data class TomarRespuesta(
    val ok: Boolean? = null,
    val activo: Boolean? = null,
    val reason: String? = null,
    val estado: String? = null,
    @SerialName("trato_id") val tratoId: String? = null,
    @SerialName("mandado_id") val mandadoId: String? = null,
    val precio: Int? = null,
    @SerialName("que_lo_tome_el_primero") val queLoTomeElPrimero: Boolean? = null,
    @SerialName("no_se_asigno") val noSeAsigno: Boolean? = null,
    val ya: Boolean? = null,
    val motivo: String? = null,
)
