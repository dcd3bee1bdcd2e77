/*
 * Decodes the escrow_funded_at and escrow_released_at keys as plain strings, not timestamps, each
 * null when absent.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SRow(
    @SerialName("escrow_funded_at") val escrowFundedAt: String? = null,
    @SerialName("escrow_released_at") val escrowReleasedAt: String? = null,
)
