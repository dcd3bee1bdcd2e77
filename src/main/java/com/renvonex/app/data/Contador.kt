package com.renvonex.app.data

import kotlinx.serialization.Serializable

/**
 * Un valor con su rótulo y un [color] que puede venir nulo.
 */
@Serializable
data class Contador(
    val valor: String,
    val rotulo: String,
    val color: String?,
)
