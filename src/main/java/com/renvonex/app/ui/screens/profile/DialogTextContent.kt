package com.renvonex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.login.remoteStringOrDefault

/**
 * The password recovery dialog's text (kind 1): once [sent], where the link went; before, the email
 * field with the request's error under it.
 */
class DialogTextContent(
    private val sent: MutableState<Any?>,
    private val email: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (sent.value as Boolean) {
                Text(remoteStringOrDefault("Te mandamos un link para crear una contraseña nueva a") + " " + (email.value as String))
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(remoteStringOrDefault("Escribí tu email y te mandamos un link para crear una contraseña nueva."))
                    OutlinedTextField(
                        value = email.value as String,
                        onValueChange = {
                            email.value = it
                            error.value = null
                        },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        placeholder = { Text("tu@email.com") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    )
                    val message = error.value as String?
                    if (message != null) {
                        Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
