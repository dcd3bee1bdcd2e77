/*
 * Holds serializable strings, a star list, a marked-star count and a button-enabled flag.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only estrellasMarcadas and botonHabilitado map to snake_case keys; other fields use their
 * property names.
 */
@Serializable
data class HojaDeResena(
    val titulo: String,
    val pregunta: String,
    val estrellas: List<String>,
    @SerialName("estrellas_marcadas") val estrellasMarcadas: Int,
    val placeholder: String,
    val contador: String,
    val boton: String,
    @SerialName("boton_habilitado") val botonHabilitado: Boolean,
)
