/*
 * Signs a user up with email and password through Supabase auth and reports the result through the
 * callbacks. A short password or a failure with an unrecognized message goes to onError, a taken
 * address goes to onAlreadyRegistered, and a sign-up that leaves no session user goes to
 * onNoSession. On success it marks the view model logged in, starts the user's load, records the
 * registration moment and the analytics event, and then calls onSuccess.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.Analytics
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.components.ActionLambda
import com.renvonex.app.ui.screens.chat.ChatStateCallback
import com.renvonex.app.ui.screens.chat.PhoneInputHandler
import com.renvonex.app.ui.screens.chat.StateUpdateCallback
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.util.Locale

internal suspend fun SignUpCoroutine(
    password: String,
    onError: StateUpdateCallback,
    rawEmail: String,
    onAlreadyRegistered: ChatStateCallback,
    onNoSession: PhoneInputHandler,
    viewModel: AuthViewModel,
    onSuccess: ActionLambda
) {
    try {
        // The length check runs before any network call, so a seven-character password stops here.
        if (password.length < 8) {
            onError.invoke("La contraseña debe tener al menos 8 caracteres.")
            return
        }
        val email = AuthViewModel.removeWhitespace(rawEmail)
        val supabaseClient = supabase
        val user = supabaseClient.auth.signUpWith(
            provider = Email,
            config = {
                this.email = email
                this.password = password
            }
        )
        // An unconfirmed user without identities means the address is already taken.
        if (user != null && user.emailConfirmedAt == null) {
            if (user.identities.isNullOrEmpty()) {
                onAlreadyRegistered.invoke(email)
                return
            }
        }
        // The id comes from the current session user, not from the sign-up result; without one,
        // the flow stops at onNoSession.
        val userOrNull = supabase.auth.currentUserOrNull()
        val id = userOrNull?.id
        if (id == null) {
            onNoSession.invoke(email)
            return
        }
        viewModel.updateAuthState { it.copy(isLoggedIn = true, isLoading = true, needsOnboarding = false) }
        viewModel.onUserLoggedIn(id)
        Avisos.momentoNatural(Avisos.Momento.REGISTRO)
        Analytics.signupCompleted("email")
        onSuccess.invoke()
    } catch (e: Exception) {
        // Errors are matched on their lowercased message text, so "User already registered" goes
        // to onAlreadyRegistered with the whitespace-stripped email instead of to onError.
        val lowerCase = (e.message ?: "").lowercase(Locale.ROOT)
        val canBePseudoswapped = lowerCase.contains("already registered") || lowerCase.contains("already exists")
        if (canBePseudoswapped) {
            onAlreadyRegistered.invoke(AuthViewModel.removeWhitespace(rawEmail))
        } else {
            onError.invoke(viewModel.mapAuthError(e.message))
        }
    }
}
