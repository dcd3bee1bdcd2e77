/*
 * Compact provider record decoded with kotlinx.serialization.
 */
package com.renvonex.app.ui.screens.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required, and missing fields stay null.
 */
@Serializable
data class ProviderMini(
    val id: String,
    @SerialName("full_name") val fullName: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val rating: Double? = null,
)
