// Stand-in for androidx.credentials 1.3.0's CredentialManagerImpl, the class
// CredentialManager.create(context) returns: the real one hands the request to the device's
// credential provider (Google Play services), which Robolectric doesn't have (measured: getCredential
// never answers). This class replaces the AAR's class of the same name in target/classes (the stubs
// compile after the AAR is unpacked); CredentialManager, the requests, GetGoogleIdOption and
// GoogleIdTokenCredential stay the real ones.
//
// getCredential with a GetGoogleIdOption answers as the account picker would with one Google account
// on the device: the setting renvonex.stubs.googleAccount (an email; default
// google.user@example.com; empty: no account, NoCredentialException). The id token is a JWT whose
// payload carries the Google claims (iss, aud = the option's server client id, sub, email,
// email_verified, name); its signature is no real one: stubs/test/SupabaseStub.kt's id_token grant
// takes the email claim unchecked. Other requests: NoCredentialException / not supported.
package androidx.credentials

import android.app.PendingIntent
import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.Base64
import java.util.concurrent.Executor

class CredentialManagerImpl(private val context: Context) : CredentialManager {

    override fun getCredentialAsync(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val google = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        val email = System.getProperty("renvonex.stubs.googleAccount", "google.user@example.com").trim()
        if (google == null || email.isEmpty()) {
            executor.execute { callback.onError(NoCredentialException("No credentials available")) }
            return
        }
        val credential = GoogleIdTokenCredential.Builder()
            .setId(email)
            .setIdToken(idToken(email, google.serverClientId))
            .setDisplayName(email.substringBefore('@'))
            .build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    private fun idToken(email: String, audience: String): String {
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val now = System.currentTimeMillis() / 1000
        fun q(s: String) = "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
        val header = """{"alg":"RS256","typ":"JWT"}"""
        val payload = "{\"iss\":\"https://accounts.google.com\",\"aud\":${q(audience)},\"sub\":${q(email.lowercase().hashCode().toUInt().toString())}," +
            "\"email\":${q(email)},\"email_verified\":true,\"name\":${q(email.substringBefore('@'))},\"iat\":$now,\"exp\":${now + 3600}}"
        return b64.encodeToString(header.toByteArray()) + "." + b64.encodeToString(payload.toByteArray()) + "." +
            b64.encodeToString("stand-in".toByteArray())
    }

    override fun getCredentialAsync(
        context: Context, pendingGetCredentialHandle: PrepareGetCredentialResponse.PendingGetCredentialHandle,
        cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) { executor.execute { callback.onError(GetCredentialUnsupportedException("not supported by the stand-in")) } }

    override fun prepareGetCredentialAsync(
        request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<PrepareGetCredentialResponse, GetCredentialException>,
    ) { executor.execute { callback.onError(GetCredentialUnsupportedException("not supported by the stand-in")) } }

    override fun createCredentialAsync(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) { executor.execute { callback.onError(CreateCredentialUnsupportedException("not supported by the stand-in")) } }

    /** Signing out forgets nothing here: there is no stored credential state. */
    override fun clearCredentialStateAsync(
        request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) { executor.execute { callback.onResult(null) } }

    override fun createSettingsPendingIntent(): PendingIntent = throw UnsupportedOperationException("no credential settings here")
}
