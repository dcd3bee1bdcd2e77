package com.renvonex.app.ui.components

import android.content.Context
import androidx.compose.runtime.MutableState
import com.renvonex.app.viewmodel.AuthViewModel

/**
 * One of the restored click and result handlers kept under this name (ListaScreenContent,
 * InvitacionBarrioContent, HojaConozcoContent, ChatComposeLambda and FichaScreenContent build
 * others, each in its own form). Written here: the sign-up's success action, which
 * ProfileActionTask builds and SignUpCoroutine runs once the new account is signed in. It turns
 * the form's loading flag off and hands on to [onSignupSuccess]. The referral code typed on the
 * form is already in ReferralStore (ProfileActionTask saves it before the sign-up), and AppRoot
 * applies it through [AuthViewModel.procesarCompartido] once the user is signed in, so this
 * action doesn't apply it a second time.
 */
class ActionLambda(
    val context: Context,
    val model: AuthViewModel,
    val onSignupSuccess: () -> Unit,
    val loading: MutableState<Boolean>,
    val referralCode: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        loading.value = false
        onSignupSuccess()
    }
}
