package com.renvonex.app.ui.components

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Fila de un deal (id, title, price_from, provider_id). */
@Serializable
@SerialName("com.renvonex.app.ui.components.DealContextPicker.Fila")
data class Fila(
    val id: String,
    val title: String = "",
    @SerialName("price_from") val priceFrom: Int? = null,
    @SerialName("provider_id") val providerId: String = "",
)
