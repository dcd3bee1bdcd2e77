/*
 * Sets a new password through Supabase auth, then signs out globally and marks the local auth
 * state logged out before calling onSuccess. Exceptions from the update go through mapAuthError to
 * onError.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.RecoverySession
import com.renvonex.app.data.getSupabase
import com.renvonex.app.ui.components.StateToggleAction
import com.renvonex.app.ui.screens.chat.StateUpdateCallback
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth

internal class UpdatePasswordAction(private val onSuccess: StateToggleAction, private val onError: StateUpdateCallback, private val viewModel: AuthViewModel, private val password: String) {
    suspend operator fun invoke() {
        // A seven-character password is rejected here without any network call, while eight
        // passes.
        if (password.length < 8) { onError("La contraseña debe tener al menos 8 caracteres."); return }
        try {
            val supabaseClient = getSupabase()
            supabaseClient.auth.updateUser {
                this.password = this@UpdatePasswordAction.password
            }
            // Un fallo al cerrar la sesión global no impide completar el cambio.
            runCatching { supabaseClient.auth.signOut(scope = SignOutScope.GLOBAL) }
            // This is reached only after updateUser succeeded, so a failed update leaves the flag
            // as it was.
            RecoverySession.adoptada = false
            viewModel.updateAuthState { it.copy(
                isLoggedIn = false,
                isLoading = false
            ) }
            onSuccess()
        } catch (e: Exception) { onError(viewModel.mapAuthError(e.message)) }
    }
}
