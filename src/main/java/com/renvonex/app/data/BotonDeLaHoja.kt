/*
 * Serializable pair of a texto and an activo flag; neither has a default.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class BotonDeLaHoja(
    val texto: String,
    val activo: Boolean
)
