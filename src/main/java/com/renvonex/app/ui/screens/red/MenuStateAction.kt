package com.renvonex.app.ui.screens.red

/**
 * Open/close action of a dropdown menu's expanded flag, chosen by [mode]: 8 opens the menu (the
 * button's click), 9 closes it (the menu's dismiss). Only these modes are called.
 */
class MenuStateAction(
    @JvmField val expanded: androidx.compose.runtime.MutableState<*>,
    @JvmField val mode: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val state = expanded as androidx.compose.runtime.MutableState<Any?>
        when (mode) {
            8 -> state.value = true
            9 -> state.value = false
            else -> throw UnsupportedOperationException("MenuStateAction mode $mode is not restored")
        }
    }
}
