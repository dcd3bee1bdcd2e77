package com.renvonex.app.ui.screens.red.barrio

import kotlinx.coroutines.CoroutineScope
import com.renvonex.app.data.invokeEdge
import com.renvonex.app.viewmodel.OtpErrorMapper
import com.renvonex.app.viewmodel.PhoneAuthStep
import com.renvonex.app.viewmodel.PhoneVerificationViewModel
import io.github.jan.supabase.exceptions.RestException
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.put

/** The view model's writable state (PhoneVerificationViewModel._state), as the restored body names it. */
private val PhoneVerificationViewModel.mutableState get() = _state

/**
 * Progress and the outcome go into the model's state. Every exception becomes an error message, so
 * callers get no throw.
 */
internal suspend fun verificarTelefono(
    model: PhoneVerificationViewModel,
    telefono: String,
    codigoOtp: String
) {
    // Clears the previous error so a stale message is not shown while verifying.
    model.mutableState.value = model.mutableState.value.copy(isVerifying = true, error = null)
    try {
        val response = invokeEdge("verify-phone-otp") {
            put("phone_number", telefono)
            put("token", codigoOtp)
            put("type", "sms")
        }
        val children = response.status.value
        // Any 2xx status counts as verified. Other statuses are mapped to a message from the
        // status and the body.
        if (children in 200..299) {
            model.mutableState.value = model.mutableState.value.copy(
                step = PhoneAuthStep.SUCCESS,
                isVerifying = false
            )
        } else {
            // El estado se toma antes de leer el cuerpo de la respuesta.
            val estado = model.mutableState.value
            val bodyAsText = response.bodyAsText()
            val error = OtpErrorMapper.mapOtpError(children, bodyAsText)
            model.mutableState.value = estado.copy(
                isVerifying = false,
                error = error
            )
        }
    } catch (e: Exception) {
        val restException = e as? RestException
        // A RestException carries its own status and error text. Any other exception gets a fixed
        // generic message.
        val error = if (restException != null) {
            val statusCode = restException.statusCode
            OtpErrorMapper.mapOtpError(
                statusCode,
                restException.error
            )
        } else {
            "No se pudo verificar. Intentá de nuevo."
        }
        model.mutableState.value = model.mutableState.value.copy(
            isVerifying = false,
            error = error
        )
    }
}

/**
 * The restored caller's form (c0.i_2 kind 24): [verificarTelefono] as a block to launch, an empty continuation slot. The
 * caller hands the typed code first and the phone number second (its code state's value, then its phone).
 */
internal fun VerificarTelefono(model: PhoneVerificationViewModel, codigoOtp: String, telefono: String, @Suppress("UNUSED_PARAMETER") completion: Any?): suspend (CoroutineScope) -> Unit =
    { verificarTelefono(model, telefono, codigoOtp) }
