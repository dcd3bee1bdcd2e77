package com.renvonex.app.viewmodel

import com.renvonex.app.data.AuthSessionLifecycleKt
import com.renvonex.app.data.GuestMode
import com.renvonex.app.data.SupabaseManagerKt
import common.DispatchLambda
import io.github.jan.supabase.auth.AuthKt
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowKt
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.util.concurrent.CancellationException

class AuthSessionRestoreLambda(
    val viewModel: AuthViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label: Int = 0

    public override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return AuthSessionRestoreLambda(viewModel, completion as Continuation<Any?>?) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>?): Any? {
        return (create(p1, p2) as AuthSessionRestoreLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val _uiState = viewModel.mutableUiState
        val suspended = COROUTINE_SUSPENDED
        ResultKt.throwOnFailure(result)
        try {
            label = 1
            val session = AuthSessionLifecycleKt.restoredSession(
                SessionRestoreLambda(1, 0, null),
                DispatchLambda(27),
                this
            )
            if (session == suspended) return suspended
            val userSession = session as UserSession?
            if (userSession != null) {
                // A restored session with no user id counts as a failure and goes to the fallback
                // in the catch below.
                val id = userSession.user?.id ?: throw IllegalStateException("Session without user")
                label = 2
                if (AuthViewModel.handleSignedIn(viewModel, id, this) == suspended) return suspended
            } else {
                label = 3
                val r = AuthViewModel.hasPendingSession(viewModel, this)
                if (r == suspended) return suspended
                val guest = r as Boolean
                // With no pending session, or when auth already reports NotAuthenticated,
                // restoring stops here and only the guest flag from GuestMode is carried into the
                // state.
                if (!guest || AuthKt.getAuth(SupabaseManagerKt.getSupabase()).sessionStatus.value is SessionStatus.NotAuthenticated) {
                    _uiState.value = AuthUiState.copyWith(_uiState.value as AuthUiState, false, null, false, GuestMode.INSTANCE.isEnabled(), null, null, false, 236)
                } else {
                    // A pending session that is not yet resolved raises a waiting flag until the
                    // first matching status arrives. The flag is cleared at once afterwards,
                    // whatever the status turned out to be.
                    _uiState.value = AuthUiState.copyWith(_uiState.value as AuthUiState, false, null, false, false, null, null, true, 127)
                    val sessionStatus = AuthKt.getAuth(SupabaseManagerKt.getSupabase()).sessionStatus
                    this.label = 4
                    val status = FlowKt.first(sessionStatus, SessionStatusLambda(2, 0, null), this)
                    if (status == suspended) return suspended
                    _uiState.value = AuthUiState.copyWith(_uiState.value as AuthUiState, false, null, false, false, null, null, false, 127)
                    // Only an Authenticated status with a user id signs in. Any other status signs
                    // out.
                    val id = (status as? SessionStatus.Authenticated)?.session?.user?.id
                    if (id != null) {
                        label = 5
                        if (AuthViewModel.handleSignedIn(viewModel, id, this) == suspended) return suspended
                    } else {
                        AuthViewModel.markSignedOut(viewModel)
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown first so that cancelling the restore never runs the fallback, which would
            // suspend again and change the UI state.
            throw e
        } catch (e: Exception) {
            label = 6
            // Fallback for any failure: without a pending session the user is signed out.
            // Otherwise it waits on the session status as in the normal path.
            val r = AuthViewModel.hasPendingSession(viewModel, this)
            if (r == suspended) return suspended
            if (!(r as Boolean)) {
                AuthViewModel.markSignedOut(viewModel)
                return Unit
            }
            _uiState.value = AuthUiState.copyWith(_uiState.value as AuthUiState, false, null, false, false, null, null, true, 127)
            val sessionStatus = AuthKt.getAuth(SupabaseManagerKt.getSupabase()).sessionStatus
            this.label = 7
            val status = FlowKt.first(sessionStatus, SessionStatusLambda(2, 1, null), this)
            if (status == suspended) return suspended
            _uiState.value = AuthUiState.copyWith(_uiState.value as AuthUiState, false, null, false, false, null, null, false, 127)
            val id = (status as? SessionStatus.Authenticated)?.session?.user?.id
            if (id != null) {
                label = 8
                if (AuthViewModel.handleSignedIn(viewModel, id, this) == suspended) return suspended
            } else {
                AuthViewModel.markSignedOut(viewModel)
            }
        }
        return Unit
    }
}
