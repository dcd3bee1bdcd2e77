/*
 * Signs in with a Google ID token through Supabase. It then marks the app as logged in and loads
 * the user's profile, language and onboarding state before calling onSuccess. A missing user after
 * sign-in gets its own message. Any exception gets one generic Spanish message through onError.
 */
package com.renvonex.app.viewmodel

import androidx.lifecycle.viewModelScope
import com.renvonex.app.data.Analytics
import com.renvonex.app.data.GuestMode
import com.renvonex.app.data.PendingSignup
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.Google
import io.github.jan.supabase.auth.providers.builtin.IDToken
import kotlinx.coroutines.launch

fun AuthViewModel.googleSignIn(
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
    idToken: String,
) {
    viewModelScope.launch {
        try {
            supabase.auth.signInWith(IDToken) {
                this.idToken = idToken
                provider = Google
            }

            val user = supabase.auth.currentUserOrNull()
            val userId = user?.id
            if (userId == null) {
                onError("No se pudo abrir la sesión con Google. Intentá de nuevo.")
                return@launch
            }

            // Pending signup data and guest mode are cleared before the auth state changes, so the
            // new session starts as a non-guest.
            PendingSignup.clear()
            GuestMode.persist(false)
            updateAuthState { it.copy(isLoggedIn = true, userId = userId, isLoading = false, isGuest = false) }
            onUserLoggedIn(userId)
            Analytics.loginCompleted("google")
            fetchProfile(userId)
            syncLanguage(userId)
            loadOnboardingState(userId)
            // If any load above throws, onSuccess is skipped and onError fires, even though the
            // sign-in itself went through.
            onSuccess()
        } catch (e: Exception) {
            onError("No se pudo ingresar con Google. Intentá de nuevo.")
        }
    }
}
