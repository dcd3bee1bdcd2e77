package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState

/**
 * Click action on one remembered state, chosen by kind (the numbering of ProfileFlagAction, out). Kind 15 (the
 * solicitud card of its owner's sheet, ScreenContentLambda variant 4) opens: it sets the Boolean state to true;
 * kind 19 (the feedback sheet's "Quitar captura") clears it.
 */
class StateActionLambda(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            15 -> (state as MutableState<Any?>).value = true
            19 -> (state as MutableState<Any?>).value = null
        }
    }
}
