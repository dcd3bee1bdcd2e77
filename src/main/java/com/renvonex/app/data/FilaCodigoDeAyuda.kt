package com.renvonex.app.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Row carrying the caller's referral code (`referral_code` column).
 */
@Serializable
internal data class FilaCodigoDeAyuda(
    @SerialName("referral_code") val code: String? = null,
)
