package app.syteto.ui

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.MandadoCercano
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.SytetoSuper
import com.renvonex.app.data.remoteString

/**
 * Takes a nearby errand and settles the result UI.
 * Handles the three outcomes returned by SytetoSuper.tomado:
 * - Asignado → call onAssigned with the assigned errand id, or the nearby errand's id
 * - Pendiente → set logic to true
 * - Fallo → put the remote error text into state, and flag needsBilling
 *   when the reason is "activa_tus_cobros"
 * Loading is cleared afterwards.
 */
suspend fun TakeErrandCoroutine(
    nearbyErrand: MandadoCercano,
    onAssigned: (String) -> Unit,
    logic: MutableState<Boolean>,
    state: MutableState<String?>,
    needsBilling: MutableState<Boolean>,
    loading: MutableState<Boolean>
) {
    // An exception from tomar or tomado skips the rest of this function, so loading keeps its
    // current value.
    val res = SytetoRed.tomar(nearbyErrand.id)
    when (val r = SytetoSuper.tomado(res)) {
        is SytetoSuper.Tomado.Asignado -> {
            // The assigned id wins; the nearby errand's own id is used only when the result
            // carries none.
            onAssigned(r.mandadoId ?: nearbyErrand.id)
        }

        is SytetoSuper.Tomado.Pendiente -> {
            logic.value = true
        }

        is SytetoSuper.Tomado.Fallo -> {
            state.value = remoteString(r.texto, r.texto)
            if (r.reason == "activa_tus_cobros") {
                needsBilling.value = true
            }
        }
    }
    // Every branch falls through, so loading is cleared once for all three outcomes.
    loading.value = false
}
