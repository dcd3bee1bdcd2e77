package app.nav.routes

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.auth.sign.AuthButtons
import app.auth.sign.TermsScreen
import app.deeplink.DeepLinkRouter
import com.renvonex.app.data.RecoverySession
import com.renvonex.app.data.SolicitudDeLaInvitacion
import com.renvonex.app.data.ZonaDelLink
import com.renvonex.app.ui.screens.chat.ChatNavActions
import com.renvonex.app.ui.screens.chat.ChatSuspendAction
import com.renvonex.app.ui.screens.profile.ResetPasswordContent
import com.renvonex.app.viewmodel.AuthState
import com.renvonex.app.viewmodel.AuthViewModel
import com.renvonex.app.viewmodel.VerifyRecoveryOtp
import com.renvonex.app.viewmodel.ViewModelTaskContinuation
import deeplink.DeepLinkValue
import kotlinx.coroutines.launch

// The bodies of AppContent's effects on the links stored before login.

/** Opens the solicitud an invite link brought, once signed in (PendingInvitationChecker). */
internal suspend fun SolicitudDeLaInvitacion.procesar(context: Context, authState: AuthState) {
    PendingInvitationChecker(context, mutableStateOf(authState)).invoke()
}

/**
 * Hands the stored zone link to the home screen (DeepLinkRouter.redirectState) for a signed-in
 * user, unless a zone link is already waiting there (compiled form: CoroutineStep case 20).
 */
internal fun ZonaDelLink.procesar(context: Context, authState: AuthState) {
    if (!authState.isLoggedIn || authState.userId == null) return
    if (DeepLinkRouter.redirectState.value != null) return
    val zona = leer(context) ?: return
    DeepLinkRouter.redirectState.value = DeepLinkValue(zona, null)
}

/**
 * Checks a password-reset link's token once (compiled form: CoroutineStep case 22): [recuperando] turns true when
 * the token opens a recovery session (adopted); with no token waiting it tells whether one is adopted.
 */
internal fun RecoverySession.procesar(authVm: AuthViewModel, recuperando: MutableState<Boolean>) {
    val hash = tokenHash
    tokenHash = null
    if (hash != null) authVm.viewModelScope.launch(block = VerifyRecoveryOtp({ recuperando.value = it }, hash, null))
    else recuperando.value = adoptada
}

/**
 * The new password of an adopted recovery session: the restored form ResetPasswordContent (kind 0) under "Nueva
 * contraseña"; "Guardar contraseña" runs ChatSuspendAction 14 (UpdatePasswordAction). Once saved, or on "Cancelar",
 * the adopted session ends and "login" opens (ViewModelTaskContinuation 0 with ChatNavActions 27, as ActionRunner 3).
 */
@Composable
internal fun NuevaContrasenaDialog(authVm: AuthViewModel, navController: NavController, onClose: () -> Unit) {
    val password = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val confirmation = remember { mutableStateOf<Any?>("") }
    val saving = remember { mutableStateOf(false) }
    val done = remember { mutableStateOf<Any?>(false) }
    val alLogin: () -> Unit = {
        onClose()
        authVm.viewModelScope.launch(block = ViewModelTaskContinuation(authVm, ChatNavActions(navController, 27), null, 0))
    }
    LaunchedEffect(done.value) { if (done.value == true) alLogin() }
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(ChatSuspendAction(authVm, password, confirmation, error, saving, done, 14), enabled = !saving.value) {
                Text("Guardar contraseña")
            }
        },
        dismissButton = { TextButton(alLogin) { AuthButtons.cancelDialogButton(this) } },
        title = { TermsScreen.newPasswordButton() },
        text = { ResetPasswordContent(password, error, confirmation, 0)() },
    )
}
