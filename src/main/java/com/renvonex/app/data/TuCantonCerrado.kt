/*
 * Holds a text message and a boolean flag, serializable through kotlinx.serialization.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class TuCantonCerrado(
    val aviso: String,
    val cerrar: Boolean
)
