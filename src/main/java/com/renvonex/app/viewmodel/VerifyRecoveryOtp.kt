package com.renvonex.app.viewmodel

import com.renvonex.app.data.RecoverySession
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

// Valida el código de recuperación (OtpType.Email.RECOVERY); si queda una sesión
// abierta, la marca como adoptada.
internal suspend fun verifyRecoveryOtp(token: String, onResult: (Boolean) -> Unit) {
        // Success needs a verified code and an open session; a failed verification counts as
        // false, a cancelled one is rethrown.
        val ok = runCatching {
            supabase.auth
                .verifyEmailOtp(OtpType.Email.RECOVERY, token)
        }.onFailure { if (it is CancellationException) throw it }
            .isSuccess && supabase.auth.currentSessionOrNull() != null
        if (ok) RecoverySession.adoptada = true
        onResult(ok)
    }

// The launch block restored callers build under its class name (androidx/lifecycle/CoroutineStep.kt case 22).
internal fun VerifyRecoveryOtp(onResult: (Boolean) -> Unit, token: String, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = { verifyRecoveryOtp(token, onResult) }
