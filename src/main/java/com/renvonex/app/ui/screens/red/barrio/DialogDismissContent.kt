package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.login.remoteStringOrDefault

/**
 * The password recovery dialog's dismiss button (kind 4): "Cancelar", which closes the dialog
 * unless the request is being sent.
 */
class DialogDismissContent(private val onDismiss: Function0<*>, private val sending: MutableState<Any?>, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            TextButton(onClick = { if (!(sending.value as Boolean)) onDismiss.invoke() }) {
                Text(remoteStringOrDefault("Cancelar"))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
