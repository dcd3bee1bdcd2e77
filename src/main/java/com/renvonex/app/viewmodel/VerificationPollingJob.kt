/*
 * Polls an identity verification's status until it leaves the just-submitted state or the attempts
 * run out. It clears the shared in-progress flag however the polling ends.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.EsperaDeLaVerificacion
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun runVerificationPolling(viewModel: IdentityVerificationViewModel, verificationId: String) {
    try {
        // Twenty-four attempts five seconds apart cap the wait at about two minutes.
        val maxAttempts = 24
        for (attempt in 0 until maxAttempts) {
            delay(5000L)
            viewModel.fetchStatus(verificationId)
            val current = viewModel._uiState
            if (current.value.status != ApprovalStatus.RECIEN_ENVIADA) {
                if (current.value.status == ApprovalStatus.APPROVED) {
                    // An approval clears any error left from earlier attempts; other final
                    // statuses keep it.
                    current.value = current.value.copy(error = null)
                }
                break
            }
        }
    } finally {
        EsperaDeLaVerificacion.enCurso.value = false
    }
}

// The launch block restored callers build under its class name (app/actions/SuspendBlock.kt case 7).
fun VerificationPollingJob(viewModel: IdentityVerificationViewModel, verificationId: String, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = { runVerificationPolling(viewModel, verificationId) }
