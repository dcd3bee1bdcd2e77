package com.renvonex.app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renvonex.app.viewmodel.AuthViewModel

/**
 * Restart block of shared.LoginScreen: recomposing the scope calls LoginScreen again with the same
 * arguments and the changed bits marked forced (bit 0).
 */
class LoginScreenRestart(
    private val model: AuthViewModel,
    private val onLoginSuccess: Function0<*>,
    private val onNavigateToRegister: Function0<*>,
    private val onExplore: Function0<*>,
    private val onNavigate: Function1<Any?, Any?>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        shared.LoginScreen(model, onLoginSuccess, onNavigateToRegister, onExplore, onNavigate, composer, updateChangedFlags(changed or 1))
    }
}
