/*
 * Runs a Google sign-in through Credential Manager and reports progress in two holders, a loading
 * flag and a message. A Google ID token goes to the view model, whose callbacks then own the flag.
 * Every other outcome lowers the flag here and writes its own message.
 */
package app.auth.sign

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.renvonex.app.ui.screens.red.setBooleanState
import com.renvonex.app.data.GOOGLE_WEB_CLIENT_ID
import com.renvonex.app.ui.screens.chat.StateUpdateCallback
import com.renvonex.app.viewmodel.AuthViewModel
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import k1.c1

suspend fun GoogleSignIn(
    context: Context,
    viewModel: AuthViewModel,
    loading: c1<Boolean>,
    message: c1<String>,
    onSuccess: () -> Unit,
) {
    setBooleanState(loading, true)
    message.value = ""
    try {
        val credMgr = CredentialManager.create(context)
        // Not filtering by authorized accounts offers every Google account on the device, and
        // disabling auto-select makes the user pick one.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setServerClientId(GOOGLE_WEB_CLIENT_ID)
            .setFilterByAuthorizedAccounts(false)
            .setAutoSelectEnabled(false)
            .build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        val result = credMgr.getCredential(context = context, request = request)
        val googleCred = result.credential
        if (googleCred.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            val idToken = GoogleIdTokenCredential.createFrom(googleCred.data).idToken
            // The loading flag stays raised on this path, because the success and error callbacks
            // handle it once the view model finishes.
            viewModel.signInWithIdToken(
                idToken = idToken,
                onSuccess = SideEffectAction(onSuccess, loading, 3),
                onError = StateUpdateCallback(loading as c1<Any?>, message as c1<Any?>, 24)
            )
        } else {
            setBooleanState(loading, false)
            message.value = "No se pudo obtener credenciales de Google"
        }
    } catch (_: NoCredentialException) {
        setBooleanState(loading, false)
        message.value = "No hay cuentas Google en este dispositivo"
    } catch (e: GetCredentialException) {
        setBooleanState(loading, false)
        message.value = "Cancelado o error: ${e.message}"
    } catch (e: Exception) {
        setBooleanState(loading, false)
        message.value = "Error con Google: ${e.message}"
    }
}
