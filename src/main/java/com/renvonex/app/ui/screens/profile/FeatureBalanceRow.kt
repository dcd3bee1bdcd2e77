package com.renvonex.app.ui.screens.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ── Referidos ────────────────────────────────────────────────────────────────

@Serializable
data class FeatureBalanceRow(
    @SerialName("referral_credits") val referralCredits: Int? = null
)
