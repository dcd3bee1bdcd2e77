package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState
import com.renvonex.app.viewmodel.AuthViewModel

/**
 * The login screen's "Ingresar" with email and password (AuthViewModel.signInWithEmail): the first commit's other
 * name for the restored [ActionLambda] case 10 (viewModel, email, password, error text, sending, error hint,
 * onSuccess; the same seven values in the same order). Blank fields show "Completá todos los campos"; an account
 * whose email is not confirmed yet leaves its email in [errorHint]. Hands on (typed as the Function0 its caller keeps).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun EmailLoginAction(
    model: AuthViewModel,
    email: MutableState<Any?>,
    password: MutableState<Any?>,
    errorMessage: MutableState<Any?>,
    loading: MutableState<Any?>,
    errorHint: MutableState<Any?>,
    onLoginSuccess: Function0<*>,
): () -> Unit = ActionLambda(model, email, password, errorMessage, loading, errorHint, onLoginSuccess as () -> Unit)
