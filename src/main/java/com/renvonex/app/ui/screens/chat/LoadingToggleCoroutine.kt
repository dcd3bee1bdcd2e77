/*
 * Runs firstStep and then secondStep, sets loading beforehand only when not in dispute, and clears
 * loading once both steps finish.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState

internal suspend fun toggleEscrowCoroutine(
    firstStep: suspend () -> Unit,
    secondStep: suspend () -> Unit,
    inDispute: Boolean,
    loading: MutableState<Boolean>
) {
    if (!inDispute) {
        loading.value = true
        firstStep()
    } else {
        firstStep()
    }
    secondStep()
    loading.value = false
}
