package com.renvonex.app.viewmodel

import app.tasks.rb_2
import kotlinx.coroutines.suspendCancellableCoroutine

/** Marks [state] as visible and suspends until the stored continuation is resumed. */
internal fun showAndAwait(state: rb_2): suspend () -> Unit = {
    suspendCancellableCoroutine<Unit> { continuation ->
        state.b.j.value = true
        // The caller stays suspended until this stored continuation is resumed or cancelled.
        state.c = continuation
    }
}
