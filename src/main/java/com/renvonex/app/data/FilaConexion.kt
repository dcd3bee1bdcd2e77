/*
 * Serializable row with a required nombre, a nullable sub and a menu list of strings.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class FilaConexion(
    val nombre: String,
    val sub: String?,
    val menu: List<String>,
)
