package com.renvonex.app.ui.components

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Borrador de oportunidad. Todos los campos son opcionales al deserializar.
 */
@Serializable
data class BorradorOportunidad(
    val title: String = "",
    val description: String = "",
    val category: String? = null,
    @SerialName("price_from") val priceFrom: Int? = null,
    val canton: String? = null,
)
