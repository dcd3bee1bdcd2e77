/*
 * Holds one serializable record whose toque falls back to "hoja" when omitted.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Insignia(
    val anillo: Boolean,
    val pastilla: String,
    val franja: Franja,
    val accesibilidad: String,
    val toque: String = "hoja",
)
