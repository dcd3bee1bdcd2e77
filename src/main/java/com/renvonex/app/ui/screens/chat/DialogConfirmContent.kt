package com.renvonex.app.ui.screens.chat

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.auth.sign.AuthButtons
import com.renvonex.app.ui.components.StateToggleAction
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.sendPasswordResetEmail
import kotlinx.coroutines.launch

/**
 * The password recovery dialog's confirm button (kind 7). Once [sent] it is "Listo" and closes the
 * dialog; before, "Enviar link" asks for the reset email (sendPasswordResetEmail): on success
 * sending ends and sent is set (StateToggleAction kind 2), on failure sending ends and the message
 * goes to [error] (StateUpdateCallback kind 24). The two labels are the restored AuthButtons kinds 11 and 12
 * (KeyGroupE.keyH/keyI, the dialog's entries before its "Cancelar", kind 13).
 */
class DialogConfirmContent(
    private val onDismiss: Function0<*>,
    private val model: AuthViewModel,
    private val sent: MutableState<Any?>,
    private val sending: MutableState<Any?>,
    private val email: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (sent.value as Boolean) {
                TextButton(onClick = { onDismiss.invoke() }) { AuthButtons.doneButton(this) }
            } else {
                val isSending = sending.value as Boolean
                TextButton(
                    onClick = {
                        sending.value = true
                        error.value = null
                        model.viewModelScope.launch {
                            sendPasswordResetEmail(
                                email.value as String,
                                model,
                                StateToggleAction(sending, sent, 2),
                                StateUpdateCallback(sending, error, 24),
                            )
                        }
                    },
                    enabled = !isSending && (email.value as String).isNotBlank(),
                ) {
                    AuthButtons.sendLinkButton(this)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
