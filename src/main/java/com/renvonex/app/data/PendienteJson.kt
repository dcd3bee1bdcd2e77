/*
 * Serializable optional type, order and coordinates; absent fields stay null.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class PendienteJson(
    val tipo: String? = null,
    val orden: Int? = null,
    val lat: Double? = null,
    val lng: Double? = null
)
