package tasks

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.SessionReconciler
import com.renvonex.app.data.supabase
import com.renvonex.app.ui.screens.solicitudes.Proposal
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch block of a proposal card's "Rechazar" (deals.DealActionLambda4 branch 3, from SolicitudCardContent):
 * the client rejects [proposal]'s application; the shown list ([proposalsState], the screen's proposals) then has it
 * as rejected, as SolicitudApplicationsLoader reads a rejected application back. A failure sets the screen's
 * [errorState]; the card's mark ([pendingState], set by the caller) drops either way. The restored call passes the
 * compiled lambda's continuation slot (null) and its label.
 */
@Suppress("UNCHECKED_CAST")
class SolicitudeFlowCoroutine(
    private val proposal: Proposal,
    private val proposalsState: Any?,
    private val errorState: Any?,
    private val pendingState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") label: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            SessionReconciler.ensureFresh()
            supabase.postgrest["applications"].update({
                set("status", "rejected")
            }) {
                filter { eq("id", proposal.sourceId) }
            }
            val shown = proposalsState as MutableState<List<Proposal>>
            shown.value = shown.value.map {
                if (it.id == proposal.id) it.copy(status = "rejected", statusLabel = "Postulación rechazada") else it
            }
        } catch (e: Exception) {
            (errorState as MutableState<String?>).value = "No se pudo rechazar la propuesta. Intentá de nuevo."
        }
        (pendingState as MutableState<String?>).value = null
    }
}
