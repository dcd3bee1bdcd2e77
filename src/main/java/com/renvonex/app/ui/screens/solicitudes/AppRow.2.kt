package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only provider_id is read; decoding fails when the field is absent.
 */
@Serializable
data class AppRow(
    @SerialName("provider_id") val providerId: String
)
