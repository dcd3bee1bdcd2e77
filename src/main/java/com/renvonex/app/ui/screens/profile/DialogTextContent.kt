package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The password recovery dialog's text as the login screen builds it (kind 1): the restored [ResetPasswordContent] with
 * the same states and kind (its branch past kind 0: once [sent], the sent notice; before, the email field with the
 * request's error under it), as the `(Composer, Int)` lambda the dialog slot takes.
 */
class DialogTextContent(
    private val sent: MutableState<Any?>,
    private val email: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ResetPasswordContent(sent, email, error, kind)() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
