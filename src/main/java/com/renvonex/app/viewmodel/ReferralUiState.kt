package com.renvonex.app.viewmodel

/** Outcome of applying a referral code (applyReferralCodeAction). */
sealed class ReferralUiState {
    /** Nothing to show: the account is too old, the code was already set, or the server refused silently. */
    data object Skipped : ReferralUiState()

    /** The code was applied; [referrerName] is null when the server gave no name. */
    data class Applied(val referrerName: String?) : ReferralUiState()

    /** Referrals are paused or the call failed. */
    data object Unavailable : ReferralUiState()

    /** Rejected with a message for the user. */
    data class Rejected(val message: String) : ReferralUiState()
}
