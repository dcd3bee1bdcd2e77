/*
 * Serializable record that requires id and status; expires_at and created_at are optional strings,
 * null when absent.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Vigente(
    val id: String,
    val status: String,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
