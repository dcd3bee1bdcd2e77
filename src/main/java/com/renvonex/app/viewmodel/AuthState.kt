package com.renvonex.app.viewmodel

/**
 * Defaults: signed out, not a guest, not waiting, and still loading.
 */
data class AuthState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = true,
    @JvmField val userId: String? = null,
    @JvmField val needsOnboarding: Boolean = false,
    val isGuest: Boolean = false,
    val error: String? = null,
    val eulaAccepted: Boolean? = null,
    val esperandoRed: Boolean = false,
) {
    /** AppContent keys the per-account work on the signed-in user (read there as orgNombre). */
    val orgNombre: String? get() = userId

    /** DealActionRunner kind 11 reads the signed-in user's id as loginId. */
    val loginId: String? get() = userId

    /** GroupScreenContent hands the signed-in user's id on to the group chat screen as token. */
    val token: String? get() = userId

    /** Notices wait for the accepted terms (AppContent's isReady; null counts as not ready). */
    val isReady: Boolean? get() = eulaAccepted

/** The auth screen state under the name some screens use. */
}
typealias AuthUiState = AuthState
