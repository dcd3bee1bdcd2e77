/*
 * Models optional integer charge amounts decoded from JSON with kotlinx.serialization; any missing
 * key leaves its field null.
 */
package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName binds the snake_case JSON keys to these camelCase properties.
 */
@Serializable
data class ACobrarJson(
    val mandado: Int? = null,
    val compras: Int? = null,
    @SerialName("recargo_compras") val recargoCompras: Int? = null,
    val propina: Int? = null,
    @SerialName("recargo_propina") val recargoPropina: Int? = null,
    val total: Int? = null,
    @SerialName("propina_max") val propinaMax: Int? = null,
)
