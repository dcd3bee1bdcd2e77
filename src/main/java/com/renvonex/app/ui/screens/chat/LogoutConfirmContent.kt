package com.renvonex.app.ui.screens.chat

import com.renvonex.app.ui.screens.profile.ConditionalInvoker
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.login.remoteStringOrDefault

/**
 * The confirm button of the settings' logout dialog (ChatScreenLambda9 variant 2): closes the dialog and the sheet,
 * then signs out (onLogout), as the profile form's "¿Cerrar sesión?" dialog does.
 */
class LogoutConfirmContent(
    @JvmField val closeSheet: () -> Unit,
    @JvmField val onLogout: () -> Unit,
    @JvmField val dialog: MutableState<Any?>,
    @JvmField val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            // The restored profile ConditionalInvoker kind 0: clears the flag, then closeSheet, then onLogout.
            @Suppress("UNCHECKED_CAST")
            TextButton(onClick = ConditionalInvoker(closeSheet, onLogout, dialog, 0) as () -> Unit) { Text(remoteStringOrDefault("Cerrar sesión"), color = MaterialTheme.colorScheme.error) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
