/*
 * Serializable draft data in which every field has a default, so any missing key decodes to empty
 * text or null.
 */
package com.renvonex.app.ui.components

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The priceFrom field is read and written under the key price_from.
 */
@Serializable
@SerialName("com.renvonex.app.ui.components.DemandCard.Borrador")
data class Borrador(
    val title: String = "",
    val description: String = "",
    val category: String? = null,
    @SerialName("price_from") val priceFrom: Int? = null,
    val canton: String? = null
)
