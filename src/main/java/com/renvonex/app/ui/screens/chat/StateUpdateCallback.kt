/*
 * Serves as one callback for many screen events, with its behavior picked by a caseIndex fixed at
 * construction. Most cases store the cast argument in valueState and reset statusState to null or
 * false. Others clear a flag in valueState and put a message in statusState. Both states are
 * untyped, so each case relies on the caller holding the matching types; a wrong type throws
 * ClassCastException.
 */
package com.renvonex.app.ui.screens.chat

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.renvonex.app.ui.screens.profile.Country
import com.renvonex.app.ui.screens.profile.PortfolioPhoto
import kotlinx.serialization.json.JsonObject

class StateUpdateCallback(private val valueState: MutableState<Any?>, private val statusState: MutableState<Any?>, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // The permission request counts as granted if any entry in the result map is true.
            0 -> { val granted = (p1 as Map<*, *>).values.any { it as Boolean }
                        val pending = valueState.value as (() -> Unit)?
                        valueState.value = null
                        when {
                            granted && pending != null -> pending()
                            !granted -> statusState.value = "Necesito el permiso de ubicación para poder enviarla."
                        } }
            1 -> { valueState.value = p1 as String
                            statusState.value = true }
            // A null Uri leaves both states untouched.
            2 -> { (p1 as Uri?)?.let {
                                    valueState.value = it
                                    statusState.value = false
                                } }
            3 -> { valueState.value = p1 as String
                            statusState.value = null }
            4 -> { valueState.value = p1 as String
                            statusState.value = null }
            5 -> { val error = p1 as String?
                            valueState.value = false
                            // A null error falls back to the default message.
                            statusState.value = error ?: "No se pudo eliminar la cuenta. Intentá de nuevo." }
            6 -> { valueState.value = p1 as Country
                            statusState.value = false }
            7 -> { val fotos = valueState.value as List<String>
                        (p1 as LazyListScope).items(fotos, key = { it }) { url ->
                            PortfolioPhoto(url, statusState)
                        } }
            8 -> { val ok = p1 as Boolean
                            // The flag is always cleared, but statusState is reset only on
                            // success, so a failure keeps its previous value.
                            valueState.value = false
                            if (ok) {
                                statusState.value = null
                            } }
            9 -> { valueState.value = p1 as String
                            statusState.value = false }
            // Works like case 8, except that success sets statusState to an empty string.
            10 -> { val ok = p1 as Boolean
                            valueState.value = false
                            if (ok) {
                                statusState.value = ""
                            } }
            11 -> { (p1 as Uri?)?.let {
                                    valueState.value = it
                                    statusState.value = null
                                } }
            12 -> { valueState.value = p1 as String
                            statusState.value = null }
            // Input longer than 1000 characters is cut to its first 1000.
            13 -> { valueState.value = (p1 as String).take(1000)
                            statusState.value = null }
            14 -> { valueState.value = p1 as String
                            statusState.value = null }
            15 -> { valueState.value = p1 as JsonObject
                            statusState.value = false }
            16 -> { j0.o_2.f(valueState, false)
                            statusState.value = p1 as String }
            17 -> { j0.o_2.f(valueState, false)
                            statusState.value = p1 as String? }
            18 -> { val saved = p1 as Boolean
                            valueState.value = false
                            // Only a failed save writes a message; a success leaves statusState as
                            // it was.
                            if (!saved) {
                                statusState.value = "No se pudo guardar. Revisá tu conexión e intentá de nuevo."
                            } }
            19 -> { j0.o_2.f(valueState, false)
                            statusState.value = p1 as String }
            // Upper-cases the input and keeps only letters and digits: "ab-12 c" becomes "AB12C".
            20 -> { valueState.value = (p1 as String).uppercase().filter { it.isLetterOrDigit() }
                            statusState.value = null }
            21 -> { j0.o_2.f(valueState, false)
                            statusState.value = p1 as String }
            22 -> { valueState.value = false
                            statusState.value = p1 as String }
            23 -> { valueState.value = p1 as String
                            statusState.value = null }
            24 -> { j0.o_2.f(valueState, false)
                            statusState.value = p1 as String? }
            25 -> { valueState.value = false
                            statusState.value = p1 as String }
            26 -> { valueState.value = (p1 as String).uppercase().filter { it.isLetterOrDigit() }
                            statusState.value = null }
            27 -> { valueState.value = p1 as String
                            statusState.value = null }
            28 -> { valueState.value = p1 as String
                            statusState.value = null }
            else -> { valueState.value = false
                            statusState.value = p1 as String }
        }
    }
}
