/*
 * Serializable chip pairing a display text with a state string.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class ComoChip(
    val texto: String,
    val estado: String,
)
