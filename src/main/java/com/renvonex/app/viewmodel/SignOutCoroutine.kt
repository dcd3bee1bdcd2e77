package com.renvonex.app.viewmodel

import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.SignOutScope

/**
 * Operaciones de sesión según `whichTraceNumber`: 0 espera a que Auth
 * termine de inicializarse, 1 además cierra la sesión local y 2 borra
 * la sesión guardada.
 */
suspend fun signOutCoroutine(whichTraceNumber: Int) {
    when (whichTraceNumber) {
        0 -> supabase.auth.awaitInitialization()
        1 -> {
            // Initialization is awaited first so signOut acts on the loaded session.
            supabase.auth.awaitInitialization()
            supabase.auth.signOut(scope = SignOutScope.LOCAL)
        }
        // Clears the stored session without waiting for initialization.
        2 -> supabase.auth.clearSession()
        // Ningún otro valor es válido.
        else -> throw NullPointerException()
    }
}
