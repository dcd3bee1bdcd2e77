package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only created_by is required; the other fields decode as null when absent.
 */
@Serializable
data class DRow(
    @SerialName("created_by") val createdBy: String,
    @SerialName("other_user_id") val otherUserId: String? = null,
    @SerialName("provider_id") val providerId: String? = null,
    @SerialName("superseded") val superseded: Boolean? = null,
)
