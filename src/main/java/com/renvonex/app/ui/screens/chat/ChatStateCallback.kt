/*
 * Result callback that, chosen by variant, writes a received value into three shared state
 * holders. In most branches the first holder is cleared to false, the message is set, and the
 * third holder gets a flag or an email. The holders are loosely typed and cast per branch, so the
 * caller must pass holders whose value types match the chosen variant.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import com.renvonex.app.data.DistritoDeLaLista
import com.renvonex.app.data.EliminarDelPerfil

@Suppress("UNCHECKED_CAST")
class ChatStateCallback(
    val busyState: MutableState<*>,
    val messageState: MutableState<String>,
    val errorState: MutableState<*>,
    val variant: Int,
) : Function1<Any?, Unit> {
    /**
     * value must have the type its branch casts to; any other type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val id = value as String
                (busyState as MutableState<Boolean>).value = false
                messageState.value = id
                j0.o_2.f(errorState as MutableState<Boolean>, false)
            }
            1 -> {
                val d = value as DistritoDeLaLista
                (busyState as MutableState<DistritoDeLaLista>).value = d
                // Branch 1 reuses busyState to hold the chosen district and records the fixed
                // marker elegido as the message.
                messageState.value = "elegido"
                (errorState as MutableState<Boolean>).value = false
            }
            2 -> {
                val msg = value as String
                j0.o_2.f(busyState as MutableState<Boolean>, false)
                messageState.value = msg
                // The error flag is raised only when esPorTrabajoEnCurso accepts the message;
                // otherwise it keeps its previous value rather than being reset.
                if (EliminarDelPerfil.esPorTrabajoEnCurso(msg)) {
                    (errorState as MutableState<Boolean>).value = true
                }
            }
            3 -> {
                // In branch 3 and the fallback, errorState holds the email as a String, not a
                // Boolean; the fallback covers every variant other than 0 to 3.
                val cleanEmail = value as String
                j0.o_2.f(busyState as MutableState<Boolean>, false)
                messageState.value = "Tu email no está confirmado. Ingresá el código que te enviamos."
                (errorState as MutableState<String>).value = cleanEmail
            }
            else -> {
                val cleanEmail = value as String
                (busyState as MutableState<Boolean>).value = false
                messageState.value = "Ya hay una cuenta con ese email."
                (errorState as MutableState<String>).value = cleanEmail
            }
        }
    }
}
