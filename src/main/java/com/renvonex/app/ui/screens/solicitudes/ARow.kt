package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * provider_id is required and non-null, so rows lacking it fail to decode.
 */
@Serializable
data class ARow(
    @SerialName("provider_id") val providerId: String,
)
