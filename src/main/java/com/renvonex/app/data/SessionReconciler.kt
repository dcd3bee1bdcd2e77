/*
 * Keeps the Supabase auth session usable. A missing session is only reloaded from storage, with no
 * refresh attempted. A session expiring within a minute is refreshed, and a failed refresh is
 * retried once after reloading from storage. The session is signed out locally only when that
 * retry fails with HTTP status 400 to 403. Exceptions never reach the caller.
 */
package com.renvonex.app.data

import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.exceptions.RestException

object SessionReconciler {

    private const val REFRESH_MARGIN_MS = 60_000L

    suspend fun ensureFresh() {
        try {
            val auth = supabase.auth
            val session = auth.currentSessionOrNull()
            if (session == null) {
                runCatching { auth.loadFromStorage() }
                return
            }
            val expiresMs = session.expiresAt.toEpochMilliseconds()
            // For example, 45,000 ms left is under the 60,000 margin, so a refresh runs, while
            // 90,000 ms left skips it.
            if (expiresMs - System.currentTimeMillis() < REFRESH_MARGIN_MS) {
                val refreshed = runCatching { auth.refreshCurrentSession() }
                if (refreshed.isFailure) {
                    // Reintenta con la sesión guardada antes de rendirse.
                    val retried = runCatching {
                        auth.loadFromStorage()
                        auth.refreshCurrentSession()
                    }
                    val e = retried.exceptionOrNull()
                    if (e is RestException && e.statusCode in 400..403) {
                        runCatching { auth.signOut(SignOutScope.LOCAL) }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
}
