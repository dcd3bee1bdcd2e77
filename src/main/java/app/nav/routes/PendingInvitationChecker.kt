/*
 * Resolves an invitation request saved on the device after login. It reads the saved id, deletes
 * it, then asks the Supabase "solicitudes" table whether a row with that id still has status
 * "open". An open request is emitted to the home deep-link router as a SolicitudDestination.
 * Otherwise a toast is shown and the user is routed to OpportunityDestination with no id.
 */
package app.nav.routes

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import app.deeplink.DeepLinkRouter
import app.deeplink.OpportunityDestination
import app.deeplink.SolicitudDestination
import com.renvonex.app.data.SolicitudDeLaInvitacion
import com.renvonex.app.data.supabase
import com.renvonex.app.viewmodel.AuthState
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.Serializable

internal class PendingInvitationChecker(
    private val context: Context,
    private val uiState: State<AuthState>,
) {
    suspend operator fun invoke() {
        val uiState = uiState.value
        if (!uiState.isLoggedIn || uiState.userId == null) return
        val pendingId = SolicitudDeLaInvitacion.leer(context) ?: return
        // Deleting before the query consumes the id even when the lookup fails, so each saved id
        // is checked at most once.
        SolicitudDeLaInvitacion.borrar(context)
        // Any failure of the query counts as "not open"
        val abierta = runCatching {
            @Serializable
            data class Fila(val id: String)

            supabase.postgrest["solicitudes"].select(Columns.list("id")) {
                filter {
                    eq("id", pendingId)
                    eq("status", "open")
                }
            }.decodeList<Fila>().isNotEmpty()
        }.getOrDefault(false)
        if (abierta) {
            DeepLinkRouter.emitHome(SolicitudDestination(pendingId))
        } else {
            Toast.makeText(this.context, "Esa solicitud ya no está abierta.", Toast.LENGTH_LONG).show()
            DeepLinkRouter.emitHome(OpportunityDestination(null))
        }
    }
}
