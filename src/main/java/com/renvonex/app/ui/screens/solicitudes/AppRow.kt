/*
 * Decodes a row that holds only a provider id.
 */
package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike ARow, there is no default, so a missing or null provider_id fails decoding.
 */
@Serializable
data class AppRow(
    @SerialName("provider_id") val providerId: String,
)
