/*
 * Holds one deal record decoded by kotlinx.serialization, mapping snake_case keys onto camelCase
 * properties through @SerialName.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and createdBy have no default, so decoding fails if either key is absent; every other
 * field becomes null when missing, and timestamps stay raw strings.
 */
@Serializable
data class HistDealRow(
    val id: String,
    @SerialName("solicitud_id") val solicitudId: String? = null,
    @SerialName("created_by") val createdBy: String,
    @SerialName("other_user_id") val otherUserId: String? = null,
    @SerialName("client_id") val clientId: String? = null,
    @SerialName("provider_id") val providerId: String? = null,
    val description: String? = null,
    val status: String? = null,
    val superseded: Boolean? = null,
    @SerialName("payment_confirmed") val paymentConfirmed: Boolean? = null,
    @SerialName("completed_at") val completedAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
