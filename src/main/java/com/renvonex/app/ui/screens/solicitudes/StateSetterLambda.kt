/*
 * Writes values from form callbacks into one MutableState, with kind choosing how the incoming
 * value is cast or cleaned, while a few kinds read the state instead of writing it. A value of the
 * wrong type for its kind throws ClassCastException.
 */
package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.serialization.json.JsonObjectBuilder
import d3.g
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ParaCuando
import java.time.LocalDate

// Writes the value coming from a form callback into the state selected by kind.
class StateSetterLambda(val state: MutableState<Any?>, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Keeps digits only, so "1.500 ₡" is stored as "1500".
            0 -> { state.value = (p1 as String).filter { it.isDigit() } }
            1 -> state.value = p1 as ParaCuando
            2 -> state.value = p1 as LocalDate
            3 -> state.value = p1 as Boolean
            4 -> state.value = p1 as String
            5 -> state.value = p1 as String
            6 -> state.value = p1 as Boolean
            7 -> state.value = p1 as String
            8 -> state.value = p1 as String
            9 -> {
                val builder = p1 as JsonObjectBuilder
                // Reads rather than writes: the trimmed state text becomes prompt, and contentType
                // is set to solicitud in the JSON builder.
                io.sentry.util.i_2.a0("prompt", (state.value as String).trim(), builder)
                io.sentry.util.i_2.a0("contentType", "solicitud", builder)
            }
            10 -> state.value = p1 as String
            11 -> state.value = p1 as String
            12 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // A semantics property is set from the state text only when that text is not
                // blank.
                if (!(state.value as String).isBlank()) (receiver as SemanticsConfiguration).g(d3.u_2.K, state.value as String)
            }
            13 -> state.value = p1 as LayoutCoordinates?
            14 -> state.value = p1 as String
            15 -> state.value = p1 as String
            16 -> state.value = p1 as String
            17 -> state.value = p1 as String
            18 -> state.value = p1 as String
            19 -> state.value = p1 as Boolean
            20 -> state.value = p1 as String
            21 -> state.value = p1 as String
            22 -> state.value = p1 as String
            // Digits are filtered first and then passed with 9 to he.p_2.h1, whose result is
            // stored.
            23 -> { state.value = he.p_2.h1(9, (p1 as String).filter { it.isDigit() }) }
            24 -> state.value = p1 as String
            25 -> state.value = p1 as String
            26 -> {
                // Prefer an entry other than the current one, else fall back to the first entry
                val set = p1 as Set<String>
                // With state "a", the set {"a","b"} gives "b", {"a"} gives "a", and an empty set
                // gives "".
                state.value = (set - (state.value as String)).firstOrNull() ?: set.firstOrNull() ?: ""
            }
            27 -> state.value = p1 as Set<String>
            // A null uri leaves the previous value in place.
            28 -> { val uri = p1 as Uri?; if (uri != null) { state.value = uri } }
            else -> state.value = p1 as Int?
        }
    }
}
