/*
 * Runs one save attempt. It raises loadingState, clears errorState, runs
 * SessionReconciler.ensureFresh and then action, and lowers loadingState whatever the outcome. On
 * success it hands ClaimProfileRewardCoroutine to scope and calls advanceStep with position,
 * items, onDone and doneState; on failure it stores a retry message.
 */
package com.renvonex.app.ui.screens.profile

import kotlinx.coroutines.CoroutineScope
import com.renvonex.app.data.SessionReconciler
import k1.c1

// Saves while showing the loading flag; on success launches the follow-up and advances the checklist.
class SaveProfileCoroutine(
    private val loadingState: c1<Any?>,
    private val errorState: c1<Any?>,
    private val action: suspend () -> Unit,
    private val scope: CoroutineScope,
    private val onSave: () -> Unit,
    private val saveState: c1<Any?>,
    private val position: Int,
    private val items: List<*>,
    private val onDone: () -> Unit,
    private val doneState: c1<Any?>,
) {
    suspend operator fun CoroutineScope.invoke() {
        loadingState.value = true
        errorState.value = null
        // If ensureFresh throws, action never runs and the attempt counts as a failure.
        val result = runCatching {
            SessionReconciler.ensureFresh()
            action()
        }
        loadingState.value = false
        if (result.isSuccess) {
            le.d0_2.A(scope, null, null, ClaimProfileRewardCoroutine(onSave, saveState, null), 3)
            advanceStep(position, items, onDone, doneState)
        } else {
            errorState.value = "No se pudo guardar. Tocá de nuevo para reintentar."
        }
    }
}
