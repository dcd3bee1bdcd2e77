/*
 * Serializable record holding one required string and three nullable strings.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class CampoDelCodigo(
    val toggle: String,
    val placeholder: String?,
    val boton: String?,
    val nota: String?,
)
