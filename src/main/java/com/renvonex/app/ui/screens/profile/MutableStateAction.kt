package com.renvonex.app.ui.screens.profile

import androidx.compose.runtime.MutableState

/**
 * A top-bar button of the own profile (ProfileLazyItem) that opens what [state] shows: kind 24 the profile guide,
 * kind 25 the overflow menu. No caller builds another kind.
 */
class MutableStateAction(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 24 || kind == 25) state.value = true
    }
}
