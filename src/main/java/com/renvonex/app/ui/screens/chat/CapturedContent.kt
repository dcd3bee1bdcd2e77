package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.login.remoteStringOrDefault

/**
 * Content blocks of shared.LoginSupport that hold three captured values, chosen by kind:
 * 19 the pending-signup banner (email, onNavigate, the banner's state), 20 the error box (message
 * state, hint state, onNavigate), 22 the view-bound host's content (modifier, holder state, content).
 */
@Suppress("UNCHECKED_CAST")
class CapturedContent(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                19 -> {
                    // The sign-up of this email still waits for its confirmation code.
                    val email = first as String
                    val onNavigate = second as (Any?) -> Any?
                    val pendingEmail = third as MutableState<Any?>
                    Column(Modifier.padding(12.dp)) {
                        Text(remoteStringOrDefault("Falta confirmar tu email") + ": " + email, style = MaterialTheme.typography.bodyMedium)
                        TextButton(onClick = { onNavigate(email) }) { Text(remoteStringOrDefault("Ingresar código de confirmación")) }
                        TextButton(onClick = { pendingEmail.value = null }) { Text(remoteStringOrDefault("Cerrar")) }
                    }
                }
                20 -> {
                    val errorMessage = first as MutableState<Any?>
                    val errorHint = second as MutableState<Any?>
                    val onNavigate = third as (Any?) -> Any?
                    Column(Modifier.padding(12.dp)) {
                        Text(errorMessage.value as String, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
                        // The hint holds the email of an account still unconfirmed: its code screen is offered.
                        val hint = errorHint.value as String?
                        if (hint != null) {
                            TextButton(onClick = { onNavigate(hint) }) { Text(remoteStringOrDefault("Ingresar código de confirmación")) }
                        }
                    }
                }
                else -> {
                    val modifier = first as Modifier
                    val content = third as (Composer, Int) -> Unit
                    Box(modifier) { content(currentComposer, 0) }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
