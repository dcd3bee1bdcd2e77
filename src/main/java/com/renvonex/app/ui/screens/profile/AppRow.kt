/*
 * Serializable row pairing an id with snake_case solicitud_id and provider_id keys.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppRow(
    val id: String,
    @SerialName("solicitud_id") val solicitudId: String,
    @SerialName("provider_id") val providerId: String,
)
