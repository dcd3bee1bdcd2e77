/*
 * Holds a serializable preview of three strings, where cita may be null and defaults to null.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class VistaPrevia(
    val negrita: String,
    val cita: String? = null,
    val pregunta: String,
)
