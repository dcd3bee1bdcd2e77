/*
 * Serializable record where only nombre is required; sub and boton default to null when absent.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class SugeridoSalida(
    val nombre: String,
    val sub: String? = null,
    val boton: String? = null,
)
