package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reputación de una persona en el trueque.
 */
@Serializable
data class Reputacion(
    val rating: Double? = null,
    @SerialName("reviews_count") val reviewsCount: Int? = null,
)
