/*
 * Supplies a dialog's cancel button as a plain (Composer, Int) function: invoke wraps a TextButton
 * in a composable lambda and calls it with the composer it receives. The click writes false into
 * the shared dialog state, which the caller reads to hide the dialog.
 */
package com.renvonex.app.ui.screens.profile

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.login.remoteStringOrDefault

/** The dismiss button of the settings' logout dialog (ChatScreenLambda9 variant 2): "Cancelar" closes the dialog. */
class DialogButtonContent(
    @JvmField val dialog: MutableState<Any?>,
    @JvmField val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            TextButton(onClick = { dialog.value = false }) { Text(remoteStringOrDefault("Cancelar")) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
