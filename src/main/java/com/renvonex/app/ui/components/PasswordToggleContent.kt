package com.renvonex.app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.login.remoteStringOrDefault

/**
 * The password field's trailing icon (shared.LabeledTextField): a button that runs [toggle]; the
 * icon shows whether the password is [visible].
 */
class PasswordToggleContent(private val toggle: Function0<*>, private val visible: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            IconButton(onClick = { toggle.invoke() }) {
                Icon(
                    if (visible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                    contentDescription = remoteStringOrDefault(if (visible) "Ocultar contraseña" else "Mostrar contraseña"),
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
