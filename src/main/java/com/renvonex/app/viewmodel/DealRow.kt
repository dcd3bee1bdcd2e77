/*
 * Decoded deal row: solicitud id, status, superseded flag, and expiry and creation times kept as
 * raw strings.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so rows with absent keys still decode.
 */
@Serializable
@SerialName("com.renvonex.app.viewmodel.HomeViewModel.loadMyProposedSolicitudes.DealRow")
data class DealRow(
    @SerialName("solicitud_id") val solicitudId: String? = null,
    val status: String? = null,
    val superseded: Boolean? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
