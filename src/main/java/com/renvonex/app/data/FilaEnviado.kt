/*
 * Serializable row with a name, an optional sub value and a single button string.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class FilaEnviado(
    val nombre: String,
    val sub: String?,
    val boton: String,
)
