package com.renvonex.app.viewmodel

import com.renvonex.app.data.GuestMode
import com.renvonex.app.data.getSupabase
import com.renvonex.app.data.restoredSession
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/** The session status has settled: signed in or signed out. */
private fun SessionStatus.settled(): Boolean =
    this is SessionStatus.Authenticated || this is SessionStatus.NotAuthenticated

/**
 * Restores the session at start: waits for auth to load the stored session, then signs in with
 * its user. Without a session, a stored but unresolved one makes it wait (esperandoRed) for the
 * first settled status; otherwise the state becomes signed out with the guest flag.
 */
internal suspend fun runAuthSessionRestore(authViewModel: AuthViewModel) {
    try {
        val session = restoredSession(
            { getSupabase().auth.awaitInitialization() },
            { getSupabase().auth.currentSessionOrNull() },
        )
        if (session != null) {
            // A restored session with no user id counts as a failure and goes to the fallback
            // in the catch below.
            val id = session.user?.id ?: throw IllegalStateException("Session without user")
            authViewModel.authenticate(id)
            return
        }
        val pending = authViewModel.hasStoredSession()
        // With no pending session, or when auth already reports NotAuthenticated, restoring
        // stops here and only the guest flag from GuestMode is carried into the state.
        if (!pending || getSupabase().auth.sessionStatus.value is SessionStatus.NotAuthenticated) {
            authViewModel.updateAuthState {
                it.copy(isLoggedIn = false, isLoading = false, isGuest = GuestMode.isEnabled)
            }
            return
        }
        awaitSettledStatus(authViewModel)
    } catch (e: CancellationException) {
        // Rethrown first so that cancelling the restore never runs the fallback, which would
        // suspend again and change the UI state.
        throw e
    } catch (e: Exception) {
        // Fallback for any failure: without a pending session the user is signed out.
        // Otherwise it waits on the session status as in the normal path.
        if (!authViewModel.hasStoredSession()) {
            authViewModel.markSignedOut()
            return
        }
        awaitSettledStatus(authViewModel)
    }
}

/**
 * Raises esperandoRed until the first settled session status arrives, clears it whatever the
 * status was, then signs in for an authenticated status with a user id and signs out otherwise.
 */
private suspend fun awaitSettledStatus(authViewModel: AuthViewModel) {
    authViewModel.updateAuthState { it.copy(esperandoRed = true) }
    val status = getSupabase().auth.sessionStatus.first { it.settled() }
    authViewModel.updateAuthState { it.copy(esperandoRed = false) }
    val id = (status as? SessionStatus.Authenticated)?.session?.user?.id
    if (id != null) authViewModel.authenticate(id) else authViewModel.markSignedOut()
}
