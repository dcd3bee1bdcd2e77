package deeplink

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.nav.routes.PendingConnectionHandler
import com.renvonex.app.viewmodel.AuthState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The connection code a signed-out user scanned or typed (stored under
 * "pending_connection_code" by connectWithCodeAction): [version] is when it was stored (written
 * there as session.pendingConnectionSince), and [procesar] connects with it once signed in.
 */
object Datos {
    val version = MutableStateFlow(0L)

    /** Connects with the stored code while signed in; the code is dropped only when that works. */
    suspend fun procesar(context: Context, authState: AuthState) {
        PendingConnectionHandler(context, mutableStateOf(authState)).invoke()
    }
}
