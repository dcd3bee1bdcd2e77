/*
 * Models a publish result read or written as JSON; only visible is required, and every other field
 * defaults to null when absent.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two properties use snake_case JSON keys through SerialName.
 */
@Serializable
data class PublicarSalida(
    val visible: Boolean,
    val titulo: String? = null,
    val sub: String? = null,
    val encendido: Boolean? = null,
    @SerialName("asi_les_llega")
    val asiLesLlega: String? = null,
    @SerialName("vista_previa")
    val vistaPrevia: VistaPrevia? = null,
    val privacidad: String? = null,
)
