package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState

/**
 * The filters sheet's "Cerca de mí" switch: on sets the canton filter to the user's canton, off clears it.
 */
class NearMeToggle(private val userCanton: String, private val cantonState: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        cantonState.value = if (checked as Boolean) userCanton else ""
        return Unit
    }
}
