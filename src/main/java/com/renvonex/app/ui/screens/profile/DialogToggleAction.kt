package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState

/**
 * Opens or closes a dialog by its flag (the settings' logout confirmation, ChatScreenLambda9 variant 2): kind 3
 * (the row) opens it, kind 4 (dismissing) closes it.
 */
class DialogToggleAction(
    @JvmField val dialog: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        dialog.value = kind == 3
    }
}
