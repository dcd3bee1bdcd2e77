package com.renvonex.app.ui.screens.solicitudes

import androidx.compose.runtime.MutableState

/**
 * The login screen's flag actions on one remembered Boolean state, chosen by kind: 18 opens (sets
 * true), 19 closes (sets false), every other kind (14 the email form, 15 the code field, 17 the
 * password's visibility) flips the flag.
 */
class StateToggleLambda(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            18 -> state.value = true
            19 -> state.value = false
            else -> state.value = !(state.value as Boolean)
        }
    }
}
