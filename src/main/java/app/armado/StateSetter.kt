/*
 * Serves as the click or read action for the armado chips. Each StateSetter keeps one state and a
 * kind code, and invoke acts on the state according to that code: it writes a fixed value,
 * toggles, appends a step or reads the value.
 */
package app.armado

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.Syteto

/** The "a distancia" option's state as the zone row reads it: checked while it holds true. */
internal fun leerADistancia(estado: MutableState<Any?>): Boolean = estado.value == true

class StateSetter(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (() -> Any?) {
    override fun invoke(): Any? {
        when (kind) {
            0 -> state.value = true
            // Toggles the a distancia flag; any value other than true counts as unchecked, so null
            // becomes true.
            1 -> state.value = !leerADistancia(state)
            2 -> state.value = true
            3 -> state.value = true
            4 -> state.value = null
            5 -> state.value = null
            6 -> state.value = null
            7 -> state.value = true
            8 -> state.value = false
            9 -> state.value = false
            10 -> state.value = true
            11 -> state.value = false
            12 -> state.value = true
            13 -> state.value = false
            14 -> state.value = false
            15 -> state.value = true
            16 -> state.value = true
            // Adds an empty written step to the Borrador draft by replacing it with a copy; the
            // state must hold a Borrador.
            17 -> { state.value = (state.value as Syteto.Borrador).copy(pasosEscritos = (state.value as Syteto.Borrador).pasosEscritos.plus("")) }
            18 -> state.value = false
            19 -> state.value = true
            20 -> state.value = true
            21 -> state.value = true
            22 -> state.value = true
            23 -> state.value = true
            24 -> state.value = false
            // Kinds 25 and 26 and any unknown code return the value read, and an unknown code
            // throws if the value is null. The writing kinds return Unit.
            25 -> return state?.value as List<String>?
            26 -> return state.value as Boolean
            else -> return checkNotNull(state.value)
        }
        return Unit
    }
}
