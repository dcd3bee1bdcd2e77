/*
 * Serializable row with a name, an optional sub value and a list of button strings.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class FilaRecibido(
    val nombre: String,
    val sub: String?,
    val botones: List<String>,
)
