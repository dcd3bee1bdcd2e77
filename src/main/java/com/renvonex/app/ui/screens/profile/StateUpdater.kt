/*
 * Writes one untyped value into a shared MutableState, with caseIndex choosing how the value is
 * converted. Most cases cast and store the value. A few filter, clamp, map or append first, while
 * cases 4, 18 and 26 do not assign the input itself. Each case casts to its own type, so a caller
 * passing a value of another type gets an exception.
 */
package com.renvonex.app.ui.screens.profile

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import com.renvonex.app.data.ParaCuando
import com.renvonex.app.ui.screens.solicitudes.setSecondFlag
import java.time.LocalDate
import java.util.Locale

// Manejador compartido de cambios de estado; caseIndex elige qué hace con el valor recibido.
class StateUpdater(
    private val stateHolder: MutableState<Any?>,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Case 4 returns a Boolean to its caller, and every other case returns Unit.
     */
    override operator fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> stateHolder.value = input as String
            // Keeps digits only, so "12-34a" is stored as "1234".
            1 -> stateHolder.value =
                (input as String).filter(Char::isDigit)

            2 -> stateHolder.value = input as Boolean
            3 -> stateHolder.value = input as String
            // la hoja sólo se deja ocultar cuando el flag está apagado
            4 -> return (input as SheetValue) != SheetValue.Hidden || !(stateHolder.value as Boolean)
            5 -> stateHolder.value = input as String
            6 -> stateHolder.value = input as String
            7 -> stateHolder.value = input as String
            8 -> stateHolder.value = input as String
            9 -> stateHolder.value = input as String
            // A null input is ignored and the previous Uri is kept.
            10 -> if (input != null) stateHolder.value = input as Uri
            11 -> stateHolder.value = input as String
            12 -> stateHolder.value = input as String
            // Maps 0 and 1 to their sections, and any other number falls back to Contador, so 5
            // gives Contador.
            13 -> stateHolder.value = when (input as Int) {
                    0 -> ProfileGuideSection.Requisitos
                    1 -> ProfileGuideSection.Pasos
                    else -> ProfileGuideSection.Contador
                }

            14 -> stateHolder.value = input as String
            15 -> stateHolder.value = input as String
            16 -> stateHolder.value = input as String
            17 -> stateHolder.value = input as Boolean
            18 -> {
                // Emits one Text per stored item into the given LazyListScope without changing the
                // state.
                val items = stateHolder.value as List<*>
                (input as LazyListScope).items(items) { item -> Text(item.toString()) }
            }

            // "es12345678901x" becomes "ES1234567890", the first 12 characters after uppercasing.
            19 -> stateHolder.value =
                (input as String).uppercase(Locale.ROOT).take(12)

            20 -> stateHolder.value = input as String
            21 -> {
                val list = input as List<Uri>
                if (list.isNotEmpty()) {
                    // New Uris are appended after the existing ones and the list is capped at 3.
                    // With 2 stored and 2 new, only the first new Uri is kept.
                    stateHolder.value = ((stateHolder.value as List<Uri>) + list).take(3)
                }
            }

            22 -> stateHolder.value = input as String
            23 -> stateHolder.value = input as String
            24 -> stateHolder.value = input as ParaCuando
            25 -> stateHolder.value = input as LocalDate

            26 -> {
                // Only a true input acts, and false leaves the state untouched.
                if ((input as Boolean)) {
                    @Suppress("UNCHECKED_CAST") setSecondFlag(stateHolder as MutableState<Boolean>, false)
                }
            }

            27 -> stateHolder.value = input as String
            28 -> stateHolder.value = input as String
            else -> stateHolder.value = input as String
        }
        return Unit
    }
}
