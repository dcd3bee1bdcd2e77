/*
 * Serializable holder of a list of point strings and a text.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class CupoDeLaHoja(
    val puntos: List<String>,
    val texto: String,
)
