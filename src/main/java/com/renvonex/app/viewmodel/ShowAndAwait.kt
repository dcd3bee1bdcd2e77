package com.renvonex.app.viewmodel

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.suspendCancellableCoroutine

/** Marks [state] as visible and suspends until the stored continuation is resumed. */
internal fun showAndAwait(state: TooltipState): suspend () -> Unit = {
    suspendCancellableCoroutine<Unit> { continuation ->
        state.b.j.value = true
        // The caller stays suspended until this stored continuation is resumed or cancelled.
        state.c = continuation
    }
}
