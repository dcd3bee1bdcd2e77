/*
 * A single-argument callback that writes into two Compose states, with the caseIndex fixed at
 * construction choosing the action; most cases store the value in state and reset secondaryState
 * to null.
 */
package app.armado

import com.renvonex.app.data.Syteto
import com.renvonex.app.data.SytetoSuper
import com.renvonex.app.data.SytetoV2

/**
 * Callback de un parametro que actualiza [state] y [secondaryState]; la accion
 * concreta la elige [caseIndex].
 */
class ListingFieldUpdater(
    private val caseIndex: Int,
    private val state: androidx.compose.runtime.MutableState<Any?>,
    private val secondaryState: androidx.compose.runtime.MutableState<Any?>,
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (caseIndex) {
            // Case 0 leaves state untouched and puts the joined text of state and value into
            // secondaryState; both must hold Strings or the casts throw.
            0 -> secondaryState.value = unirTextos(state.value as String, value as String)
            1 -> {
                state.value = value as String
                secondaryState.value = null
            }
            2 -> {
                state.value = value as SytetoSuper.Vuelta
                secondaryState.value = null
            }
            3 -> {
                state.value = value as SytetoV2.Detalles
                secondaryState.value = null
            }
            4 -> {
                val active = value as Boolean
                val current = state.value as Syteto.Borrador
                // Copies the current Borrador with only compraAutorizada changed, so state must
                // already hold a Borrador.
                state.value = current.copy(compraAutorizada = active)
                secondaryState.value = null
            }
            else -> {
                // Any other index sets state to true and stores a copy of the Borrador in
                // secondaryState with the new price text.
                val cambio = value as String
                state.value = true
                val current = secondaryState.value as Syteto.Borrador
                secondaryState.value = current.copy(precioTexto = cambio)
            }
        }
    }
}
