/*
 * Holds one proposal record decoded by kotlinx.serialization, mapping snake_case keys to camelCase
 * properties and keeping timestamps as raw strings.
 */
package com.renvonex.app.ui.screens.solicitudes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and created_by lack defaults, so decoding fails when either is missing; absent optional
 * keys become null.
 */
@Serializable
data class ProposalDealRow(
    val id: String,
    val description: String? = null,
    val price: Double? = null,
    val status: String? = null,
    val superseded: Boolean? = null,
    @SerialName("created_by") val createdBy: String,
    @SerialName("other_user_id") val otherUserId: String? = null,
    @SerialName("client_id") val clientId: String? = null,
    @SerialName("provider_id") val providerId: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
)
