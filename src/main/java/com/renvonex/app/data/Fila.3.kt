package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable with a default, so a missing or null is_premium still decodes.
 */
@Serializable
data class Fila(
    @SerialName("is_premium") val isPremium: Boolean? = null,
)
