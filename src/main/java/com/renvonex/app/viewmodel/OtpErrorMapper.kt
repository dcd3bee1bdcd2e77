/*
 * Turns the status code and body of a failed OTP verification call into a Spanish message for the
 * user. The body's JSON error field is trimmed and matched against known server errors. A body
 * that cannot be parsed, or an error field that is absent or blank, counts as no error.
 */
package com.renvonex.app.viewmodel

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object OtpErrorMapper {
    fun mapOtpError(fnStatusCode: Int, fnErrorBody: String?): String {
        val serverError =
            fnErrorBody?.let { body ->
                runCatching {
                            (Json
                                    .parseToJsonElement(body)
                                    .jsonObject["error"]
                                    ?.jsonPrimitive
                                    ?.content)
                                ?.trim()
                                ?.takeIf { it.isNotEmpty() }
                        }
                        .getOrNull()
            }
        return when {
            // A 401 takes precedence over any error in the body.
            fnStatusCode == 401 ->
                "Sesión expirada. Cerrá la app y volvé a abrirla."
            serverError == "Invalid OTP" -> "Código incorrecto. Probá de nuevo."
            serverError == "OTP expired" -> "El código expiró. Pedí uno nuevo."
            serverError == "OTP not found" -> "No encontramos ese código. Pedí uno nuevo."
            serverError == "Verification failed" -> "No se pudo verificar. Intentá de nuevo."
            serverError?.startsWith("Too many attempts") == true ->
                "Demasiados intentos. Pedí un código nuevo."
            // Unmatched server text is shown as-is only for 400, 409 or 429, so a 500 with an
            // error field gets the generic message.
            fnStatusCode in listOf(400, 409, 429) && serverError != null -> serverError
            else -> "No se pudo verificar. Intentá de nuevo."
        }
    }
}
