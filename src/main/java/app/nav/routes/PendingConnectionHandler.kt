/*
 * Retries a saved connection code once a user is logged in. It reads the code from the private
 * "renvonex_prefs" preferences and sends it through RedFase1Api.conectarConCodigo. The code is
 * deleted only on an Ok answer, so any other outcome keeps it for the next call.
 */
package app.nav.routes

import android.content.Context
import androidx.compose.runtime.State
import com.renvonex.app.data.RedDeConfianza
import com.renvonex.app.data.RedFase1Api
import com.renvonex.app.viewmodel.AuthState

internal class PendingConnectionHandler(
    private val context: Context,
    private val uiState: State<AuthState>,
) {
    suspend operator fun invoke() {
        val uiState = uiState.value
        if (!uiState.isLoggedIn || uiState.userId == null) return
        val sharedPreferences = context.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE)
        // A blank stored string counts as no code.
        val value = sharedPreferences.getString("pending_connection_code", null)?.takeIf { it.isNotBlank() }
        if (value == null) return
        if (RedFase1Api.conectarConCodigo(value) is RedDeConfianza.Respuesta.Ok) {
            val sharedPreferences2 = context.getSharedPreferences("renvonex_prefs", Context.MODE_PRIVATE)
            sharedPreferences2.edit().remove("pending_connection_code").apply()
        }
    }
}
