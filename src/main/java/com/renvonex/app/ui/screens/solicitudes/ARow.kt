package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Accepted application row; provider_id decodes as null when absent.
 */
@Serializable
data class ARow(
    @SerialName("provider_id") val providerId: String? = null,
)
