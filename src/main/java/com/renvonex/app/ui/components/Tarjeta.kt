/*
 * Serializable card data that can hold an optional Borrador draft; id has no default, so input
 * without it fails to decode.
 */
package com.renvonex.app.ui.components

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The seoPullAt and demandVolume fields are read and written under snake_case keys.
 */
@Serializable
@SerialName("com.renvonex.app.ui.components.DemandCard.Tarjeta")
data class Tarjeta(
    val id: String,
    val category: String = "",
    val message: String = "",
    @SerialName("seo_pull_at") val seoPullAt: String? = null,
    val period: String = "",
    @SerialName("demand_volume") val demandVolume: Int? = null,
    val draft: Borrador? = null
)
