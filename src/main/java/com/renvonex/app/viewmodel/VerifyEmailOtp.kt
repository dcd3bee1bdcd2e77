/*
 * Completes email signup by verifying the emailed code with Supabase auth. Once a user exists, it
 * clears the pending signup, leaves guest mode, marks the auth state logged in and loads profile,
 * language and onboarding data. onSuccess runs only if every step finishes without throwing.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.Analytics
import com.renvonex.app.data.Avisos
import com.renvonex.app.data.GuestMode
import com.renvonex.app.data.PendingSignup
import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.CancellationException

suspend fun AuthViewModel.verifySignupOtp(
        email: String,
        token: String,
        onError: (String) -> Unit,
        onSuccess: () -> Unit
    ) {
        try {
            // Whitespace is stripped from the email and every non-digit from the token, so a
            // pasted "123 456" is sent as "123456".
            supabase.auth.verifyEmailOtp(
                type = OtpType.Email.SIGNUP,
                email = removeWhitespace(email),
                token = token.filter { it.isDigit() },
            )

            val userId = supabase.auth.currentUserOrNull()
                            ?.id
                        ?: run {
                onError("Se confirmó tu email pero no se pudo abrir la sesión. Ingresá con tu email y contraseña.")
                return
            }

            PendingSignup.clear() // ya completó el registro
            GuestMode.persist(false)
            updateAuthState { it.copy(isLoggedIn = true, userId = userId, isGuest = false, error = null) }
            onUserLoggedIn(userId)
            Avisos.momentoNatural(Avisos.Momento.REGISTRO)
            Analytics.signupCompleted("email")
            fetchProfile(userId)
            syncLanguage(userId)
            loadOnboardingState(userId)
            onSuccess()

        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine is not reported as a failed
            // verification.
            if (e is CancellationException) throw e
            // The checks run in order. For example, "Token has expired" lowercases to "token has
            // expired" and gets the wrong-code message. A message naming both token and network
            // also gets that message.
            val msg = e.message.orEmpty().lowercase()
            onError(when {
                "expired" in msg || "invalid" in msg || "otp" in msg || "token" in msg ->
                    "Código incorrecto o vencido. Revisá los 6 dígitos, o tocá \"Reenviar código\"."
                "network" in msg || "connection" in msg ->
                    "Sin conexión. Revisá tu internet."
                else ->
                    "No se pudo verificar. Intentá de nuevo."
            })
        }
    }
