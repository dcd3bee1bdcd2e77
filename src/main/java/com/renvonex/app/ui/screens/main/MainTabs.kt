package com.renvonex.app.ui.screens.main

import androidx.compose.runtime.MutableIntState

/** The main screen's tab bar: the selected tab index lives in a [MutableIntState] held by the screen. */
object MainTabs {
    /** Selects the tab at [index]. */
    @JvmStatic
    fun setTabIndex(state: MutableIntState, index: Int) {
        state.intValue = index
    }
}
