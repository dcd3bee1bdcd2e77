package com.renvonex.app.viewmodel

/**
 * Defaults: signed out, not a guest, not waiting, and still loading.
 */
data class AuthState(
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = true,
    val userId: String? = null,
    val needsOnboarding: Boolean = false,
    val isGuest: Boolean = false,
    val error: String? = null,
    val eulaAccepted: Boolean? = null,
    val esperandoRed: Boolean = false,
)

/** The auth screen state under the name some screens use. */
typealias AuthUiState = AuthState
