/*
 * Routes a value from a field or control into one state according to a case number fixed when the
 * handler is built. The value is cast to the type that case expects, and some strings are trimmed.
 * Callers pick the case, so one class serves many fields.
 */
package com.renvonex.app.ui.screens.red.barrio

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.BarrioNuevo
import com.renvonex.app.data.RedBarrios
import com.renvonex.app.data.RedSaberes

/** Guarda en el estado el valor recibido según [caso]; algunos textos se acotan de largo. */
class ValorCampoHandler(estado: MutableState<*>, private val caso: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val estado = estado as MutableState<Any?>

    override fun invoke(o: Any?) {
        when (caso) {
            // String caps: cases 0, 2 and 12 keep 300 characters, and cases 3 and 11 keep 60.
            // Cases 1 and 10 store the string as given. For example, a 350-character note becomes
            // its first 300.
            0 -> estado.value = (o as String).take(300)
            1 -> estado.value = o as String
            2 -> estado.value = (o as String).take(300)
            3 -> estado.value = (o as String).take(60)
            // Sólo se guarda si el globo tiene una necesidad.
            4 -> RedSaberes.necesidadDelGlobo(o as RedSaberes.Cara)?.let { estado.value = Necesidad(it) }
            5 -> estado.value = o as RiveBarrioController
            6 -> estado.value = o as RiveBarrioController
            7 -> estado.value = o as BarrioNuevo.Pestana
            8 -> estado.value = o as BarrioNuevo.Pestana
            9 -> estado.value = o as BarrioNuevo.Pestana
            10 -> estado.value = o as String
            11 -> estado.value = (o as String).take(60)
            12 -> estado.value = (o as String).take(300)
            else -> estado.value = RedBarrios.recortar(o as String)
        }
    }
}
