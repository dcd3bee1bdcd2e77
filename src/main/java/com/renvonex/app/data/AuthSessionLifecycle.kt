package com.renvonex.app.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Runs [remote], ignoring its failures other than cancellation, and always clears the local session. */
suspend fun endLocalSession(
    remote: suspend () -> Unit,
    clear: suspend () -> Unit,
) {
    try {
        remote()
    } catch (e: CancellationException) {
        // Coroutine cancellation must propagate; the generic catch below would otherwise swallow
        // it.
        throw e
    } catch (e: Exception) {
        // A failed remote sign-out must not keep the local session alive.
    } finally {
        // The caller may cancel us while suspended in [remote];
        // cleanup must still complete before the exception reaches the caller.
        withContext(NonCancellable) { clear() }
    }
}

/** Waits for restoration to finish, then returns the value produced by [read]. */
suspend fun <T> restoredSession(
    awaitReady: suspend () -> Unit,
    read: () -> T,
): T {
    // If this throws or is cancelled, read never runs on an unrestored session.
    awaitReady()
    return read()
}
