package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Deal row read for the provider lookup; every field decodes as null when absent.
 */
@Serializable
data class DRow(
    @SerialName("created_by") val createdBy: String? = null,
    @SerialName("other_user_id") val otherUserId: String? = null,
    @SerialName("provider_id") val providerId: String? = null,
    @SerialName("superseded") val superseded: Boolean? = null,
)
