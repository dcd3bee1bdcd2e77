/*
 * Passes an input to the callback and updates one shared state; the mode decides the input type
 * and what the state receives: the whole text field value, false, or the filtered digits.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class PhoneInputHandler(
    val callback: (Any?) -> Unit,
    val valueState: MutableState<Any?>,
    val mode: Int,
) : (Any?) -> Any? {

    /**
     * The two-argument form uses mode 4, the amount filter.
     */
    constructor(valueState: MutableState<Any?>, callback: (Any?) -> Unit) : this(callback, valueState, 4)

    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val nuevo = input as TextFieldValue
                // The callback gets only the text, while the state keeps the whole TextFieldValue
                // so selection and composition survive.
                callback.invoke(nuevo.text)
                valueState.value = nuevo
            }
            1 -> {
                val choice = input as String
                callback.invoke(choice)
                // Modes 1 and 2 run the callback before setting the state to false; mode 3 and the
                // fallback set it first.
                valueState.value = false
            }
            2 -> {
                val choice = input as String
                callback.invoke(choice)
                valueState.value = false
            }
            3 -> {
                val cleanEmail = input as String
                valueState.value = false
                callback.invoke(cleanEmail)
            }
            4 -> {
                val raw = input as String
                // Non-digits are dropped and at most nine kept, so "$ 1.500" becomes "1500".
                val filtered = raw.filter { char -> char.isDigit() }.take(9)
                // The reported amount is parsed from the nine digits kept.
                // toIntOrNull gives null past Int range, which nine digits never reach.
                // "1000" reports 1000, and "499" reports nothing.
                valueState.value = filtered
                // Amounts below 500 are not reported
                filtered.toIntOrNull()?.takeIf { amount -> amount >= 500 }?.let(callback)
            }
            else -> {
                val id = input as String
                valueState.value = false
                callback.invoke(id)
            }
        }
        return Unit
    }
}
