/*
 * Decodes is_premium as a nullable flag, so a missing key gives null rather than false.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PremiumRow(
    @SerialName("is_premium") val isPremium: Boolean? = null,
)
