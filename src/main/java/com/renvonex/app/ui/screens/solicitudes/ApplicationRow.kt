/*
 * Holds one application record decoded with kotlinx.serialization, mapping snake_case JSON keys
 * onto these properties.
 */
package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs id and provider_id; other absent keys take their defaults: null, or "pending" for
 * status.
 */
@Serializable
internal data class ApplicationRow(
    val id: String,
    @SerialName("provider_id") val providerId: String,
    val message: String? = null,
    @SerialName("price_estimate") val priceEstimate: Double? = null,
    val status: String = "pending",
    @SerialName("created_at") val createdAt: String? = null
)
