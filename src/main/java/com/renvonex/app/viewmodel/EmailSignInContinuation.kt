/*
 * Signs in with email and password through Supabase auth and routes the outcome to one of three
 * callbacks. A session with a user id clears pending signup and guest mode, marks the state logged
 * in, and then loads profile, language and onboarding state before onSuccess. An unconfirmed-email
 * error goes to onUnconfirmed, and any other error goes to onError.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.Analytics
import com.renvonex.app.data.GuestMode
import com.renvonex.app.data.PendingSignup
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email

// ── Login con email + password ────────────────────────────────────────────────

internal suspend fun AuthViewModel.signInWithEmail(
        email: String,
        password: String,
        onSuccess: () -> Unit,
        onUnconfirmed: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        // Clears any earlier error before the attempt.
        updateAuthState { it.copy(error = null) }
        val trimmedEmail = AuthViewModel.removeWhitespace(email)
        try {
            supabase.auth.signInWith(Email) {
                this.email    = trimmedEmail
                this.password = password
            }
            val user = supabase.auth.currentUserOrNull()
            val userId = user?.id
            // A sign-in that returns without a current user is reported as a generic error, not
            // thrown.
            if (user != null && userId != null) {
                PendingSignup.clear()
                GuestMode.persist(false)
                updateAuthState { it.copy(isLoggedIn = true, userId = userId, isGuest = false) }
                onUserLoggedIn(userId)
                Analytics.loginCompleted("email")
                fetchProfile(userId)
                syncLanguage(userId)
                loadOnboardingState(userId)
                onSuccess()
            } else {
                onError("No se pudo abrir la sesión. Intentá de nuevo.")
            }
        } catch (e: Exception) {
            // A null message becomes empty, so it skips the unconfirmed check and reaches
            // mapAuthError.
            val lower = e.message?.lowercase() ?: ""
            when {
                "email not confirmed" in lower || "email_not_confirmed" in lower ->
                    onUnconfirmed(trimmedEmail)
                else -> onError(mapAuthError(e.message))
            }
        }
    }
