/*
 * Serializable row of three strings and a menu list; all four fields are required when decoded.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class FilaDeMisRecomendaciones(
    val titulo: String,
    val sub: String,
    val cita: String,
    val menu: List<String>,
)
