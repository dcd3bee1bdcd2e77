package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Salida de una consulta; solo [visible] es obligatorio, el resto es opcional.
 */
@Serializable
data class ConsultaSalida(
    val visible: Boolean,
    val titulo: String? = null,
    val sub: String? = null,
    val franja: String? = null,
    val estado: ConsultaEstado? = null,
    val atajos: List<String>? = null,
    val responder: String? = null,
)
