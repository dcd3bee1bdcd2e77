/*
 * Serializable card data in which chip and cita may be omitted.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key reemplaza_mensaje has no default, so it is required.
 */
@Serializable
data class TarjetaDePresentacionSalida(
    val visible: Boolean,
    val titulo: String,
    val chip: String? = null,
    val cita: String? = null,
    @SerialName("reemplaza_mensaje") val reemplazaMensaje: String
)
