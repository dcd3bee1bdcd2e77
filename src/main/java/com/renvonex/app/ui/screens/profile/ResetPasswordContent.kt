/*
 * Draws the body of a password reset dialog in one of two modes chosen by caseIndex: choosing a
 * new password with inline checks, or asking for a reset link by email. The three MutableState
 * slots are untyped and read with casts, so the caller must fill each slot with the type its mode
 * expects before the first composition. Editing any field clears that mode's error slot, so an
 * error stays visible only until the user types again.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.InputShape

// caseIndex 0: contraseña nueva (primaryState), error (secondaryState) y confirmación (tertiaryState).
// El resto: enviado (primaryState), email (secondaryState) y error (tertiaryState).
class ResetPasswordContent(
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val tertiaryState: MutableState<Any?>,
    private val caseIndex: Int
) {
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // In mode 0 the first and third slots must hold non-null Strings, because the
                    // casts here and below throw on null.
                    OutlinedTextField(
                        value = primaryState.value as String,
                        onValueChange = {
                            primaryState.value = it
                            secondaryState.value = null
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Contraseña nueva") },
                        visualTransformation = PasswordVisualTransformation(),
                        singleLine = true
                    )
                    OutlinedTextField(
                        value = tertiaryState.value as String,
                        onValueChange = {
                            tertiaryState.value = it
                            secondaryState.value = null
                        },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Repetir contraseña") },
                        visualTransformation = PasswordVisualTransformation(),
                        singleLine = true
                    )
                    // The hints are recomputed from the current text on every recomposition, and
                    // at most one shows at a time, with the length check taking priority.
                    val password = primaryState.value as String
                    val confirmation = tertiaryState.value as String
                    // An empty password shows no hint. For example, "abc" gives the length hint,
                    // while "abcdefgh" with confirmation "abcdefg" passes the length check and
                    // gives the mismatch hint. An empty confirmation never shows the mismatch
                    // hint.
                    if (password.length > 0 && password.length < 8) {
                        Text("Mínimo 8 caracteres", color = Color(0xFFFF3B30), fontSize = 12.sp)
                    } else if (confirmation.length > 0 && password != confirmation) {
                        Text("No coinciden", color = Color(0xFFFF3B30), fontSize = 12.sp)
                    }
                    // The error slot is drawn below the hints and can appear alongside one of
                    // them.
                    val t: String? = secondaryState.value as String?
                    if (t != null) Text(t, color = Color(0xFFFF3B30), fontSize = 12.sp)
                }
            }
            else -> {
                // Once the sent flag is true, the instruction text replaces the email field, so
                // the address can no longer be edited here.
                if (primaryState.value as Boolean) {
                    Text(
                        "Te mandamos un link " +
                            "para elegir una contraseña nueva. Abrilo desde este teléfono.",
                        fontSize = 14.sp
                    )
                } else {
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        Text("Te mandamos un link para elegir una contraseña nueva.", fontSize = 14.sp)
                        OutlinedTextField(
                            value = secondaryState.value as String,
                            onValueChange = {
                                secondaryState.value = it
                                tertiaryState.value = null
                            },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { Text("Email") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                            singleLine = true,
                            shape = InputShape
                        )
                        // Unlike mode 0, this error uses the theme's error color rather than a
                        // fixed red.
                        val e: String? = tertiaryState.value as String?
                        if (e != null) Text(e, color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}
