/*
 * Holds one deal row decoded with kotlinx.serialization, mapping snake_case keys such as
 * provider_id and cancel_requested_by onto camelCase properties.
 */
package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and createdBy have no default, so decoding fails when either key is absent, while every
 * other field falls back to null.
 */
@Serializable
@SerialName("com.renvonex.app.ui.screens.solicitudes.SolicitudProcessViewModel.loadInternal.ProviderDealRow")
data class ProviderDealRow(
    val id: String,
    @SerialName("provider_id") val providerId: String? = null,
    @SerialName("created_by") val createdBy: String,
    @SerialName("other_user_id") val otherUserId: String? = null,
    val status: String? = null,
    val superseded: Boolean? = null,
    @SerialName("cancel_requested_by") val cancelRequestedBy: String? = null,
)
