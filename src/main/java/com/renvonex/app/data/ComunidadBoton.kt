/*
 * Serializable button state holding its label text and whether it is enabled.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ComunidadBoton(
    val texto: String,
    val habilitado: Boolean,
)
