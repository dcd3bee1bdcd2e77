/*
 * Serializable id with an optional chip that the input may omit.
 */
package com.renvonex.app.data

import kotlinx.serialization.Serializable

@Serializable
data class TarjetaDeResena(
    val id: String,
    val chip: String? = null
)
