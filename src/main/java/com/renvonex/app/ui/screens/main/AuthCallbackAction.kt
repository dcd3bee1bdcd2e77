package com.renvonex.app.ui.screens.main

import com.renvonex.app.viewmodel.AuthViewModel

/**
 * Click action on the auth view model, chosen by [kind]. Kind 1 is the terms screen's second button
 * (ScreenContentLambda variant 5): it signs out and then runs [onDone] (SignOutSection's onSignOut).
 * No caller builds another kind.
 */
class AuthCallbackAction(
    @JvmField val viewModel: AuthViewModel,
    @JvmField val onDone: Function0<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.signOut(onComplete = { onDone() })
        }
    }
}
