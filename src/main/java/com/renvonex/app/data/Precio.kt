/*
 * Serializable value pairing a nullable prefix string with an integer amount.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class Precio(
    val prefijo: String?,
    val monto: Int
)
