/*
 * Runs a Facebook OAuth sign-in through Supabase Auth, waits for the session to become
 * authenticated, then moves the app out of guest mode and loads the user's data. A failure to
 * launch reports a Spanish message through onError and stops. onLoggedIn fires as soon as the
 * launch succeeds, before any session exists. onComplete fires only after every post-login step
 * has run.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.Analytics
import com.renvonex.app.data.GuestMode
import com.renvonex.app.data.PendingSignup
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.Facebook
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class FacebookSignInCoroutine(
    private val onError: (String) -> Unit,
    private val onLoggedIn: () -> Unit,
    private val authViewModel: AuthViewModel,
    private val onComplete: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    // The restored launch (ViewModelAction kind 1) passes the sign-in's empty continuation slot last.
    constructor(
        onError: (String) -> Unit,
        onLoggedIn: () -> Unit,
        authViewModel: AuthViewModel,
        onComplete: () -> Unit,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(onError, onLoggedIn, authViewModel, onComplete)

    // Launched as the coroutine's block.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            // No session is read from this call; the authenticated session is awaited below
            // through sessionStatus.
            supabase.auth.signInWith(Facebook, redirectUrl = "renvonex://login-callback") {}
        } catch (_: Exception) {
            onError("No se pudo abrir Facebook. Intentá de nuevo.")
            return
        }
        // Runs before authentication, once the launch did not throw.
        onLoggedIn()
        // Wait up to ten minutes for the browser flow to finish
        val session = withTimeoutOrNull(10 * 60 * 1000L) {
            supabase.auth.sessionStatus.first { it is SessionStatus.Authenticated }
        }
        // On timeout (null) or a session without a user id, the method returns silently, calling
        // neither onError nor onComplete.
        val authenticated = session as? SessionStatus.Authenticated ?: return
        val userId = authenticated.session.user?.id ?: return
        PendingSignup.clear()
        GuestMode.persist(false)
        // Auth state is marked logged in before the profile, language and onboarding loads, which
        // all use this userId.
        authViewModel.updateAuthState { it.copy(
            isLoggedIn = true, userId = userId, isGuest = false,
        ) }
        authViewModel.onUserLoggedIn(userId)
        Analytics.loginCompleted("facebook")
        authViewModel.fetchProfile(userId)
        authViewModel.syncLanguage(userId)
        authViewModel.loadOnboardingState(userId)
        onComplete()
    }

}
