package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.signInWithEmail
import kotlinx.coroutines.launch

/**
 * The login screen's "Ingresar" with email and password (AuthViewModel.signInWithEmail). While it
 * runs [loading] is set; a success runs [onLoginSuccess]; an account whose email is not confirmed
 * yet leaves its email in [errorHint] (the error box then offers its code screen); other failures
 * show their message.
 */
class EmailLoginAction(
    private val model: AuthViewModel,
    private val email: MutableState<Any?>,
    private val password: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val errorHint: MutableState<Any?>,
    private val onLoginSuccess: Function0<*>,
) : () -> Unit {
    override fun invoke() {
        loading.value = true
        errorMessage.value = ""
        errorHint.value = null
        model.viewModelScope.launch {
            model.signInWithEmail(
                email.value as String,
                password.value as String,
                onSuccess = {
                    loading.value = false
                    onLoginSuccess.invoke()
                },
                onUnconfirmed = { address ->
                    loading.value = false
                    errorMessage.value = "Tu email todavía no está confirmado."
                    errorHint.value = address
                },
                onError = { message ->
                    loading.value = false
                    errorMessage.value = message
                },
            )
        }
    }
}
