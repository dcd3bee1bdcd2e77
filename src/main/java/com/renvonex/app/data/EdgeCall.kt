package com.renvonex.app.data

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Runs one backend read, trying again on failure: up to three attempts, 800 ms apart (the same
 * schedule as the onboarding read). Cancellation is never retried; the last failure is rethrown
 * so the caller's fallback applies. [label] names the call in the thrown error's chain.
 */
object EdgeCall {
    private const val MAX_ATTEMPTS = 3
    private const val PAUSE_MS = 800L

    suspend fun <T> withRetry(label: String, block: suspend () -> T): T {
        var last: Exception? = null
        for (attempt in 1..MAX_ATTEMPTS) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                last = e
                if (attempt < MAX_ATTEMPTS) delay(PAUSE_MS)
            }
        }
        throw IllegalStateException("$label failed after $MAX_ATTEMPTS attempts", last)
    }
}
