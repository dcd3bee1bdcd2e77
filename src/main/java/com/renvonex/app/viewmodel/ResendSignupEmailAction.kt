/*
 * Asks Supabase auth to resend the signup confirmation email to the address after
 * removeWhitespace, and reports the outcome through one of the two callbacks.
 */
package com.renvonex.app.viewmodel

import com.renvonex.app.data.supabase
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth

class ResendSignupEmailAction(
    private val email: String,
    // Its callers pass the screens' callbacks (VerificationScreen's lambdas, AccionesDeRed, DealResultCallback).
    private val onSuccess: () -> Any?,
    private val onError: (String) -> Any?,
) {
    suspend operator fun invoke() {
        try {
            supabase.auth.resendEmail(
                type = OtpType.Email.SIGNUP,
                email = AuthViewModel.removeWhitespace(email),
            )
            onSuccess()
        } catch (e: Exception) {
            // Example: an error message containing "429" or "over_email_send" gives the
            // too-many-attempts text; anything else, including a null message, gives the generic
            // retry text.
            val msg = e.message.orEmpty().lowercase()
            val friendly = if (msg.contains("rate") || msg.contains("429") || msg.contains("over_email_send")) {
                "Demasiados intentos. Esperá unos minutos."
            } else {
                "No se pudo reenviar. Intentá de nuevo."
            }
            onError(friendly)
        }
    }
}
