/*
 * Requests a Supabase password reset email for the address after AuthViewModel.removeWhitespace,
 * with the app's reset-password deep link as the redirect; onSuccess runs only when that call
 * returns without throwing.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.supabase
import com.renvonex.app.ui.components.StateToggleAction
import com.renvonex.app.ui.screens.chat.StateUpdateCallback
import io.github.jan.supabase.auth.auth

suspend fun sendPasswordResetEmail(
    email: String,
    viewModel: AuthViewModel,
    onSuccess: StateToggleAction,
    onError: StateUpdateCallback
) {
    try {
        supabase.auth.resetPasswordForEmail(
            AuthViewModel.removeWhitespace(email),
            "renvonex://auth/reset-password"
        )
        onSuccess()
    } catch (e: Exception) {
        // The exception message, possibly null, goes through mapAuthError before reaching onError.
        onError(viewModel.mapAuthError(e.message))
    }
}
