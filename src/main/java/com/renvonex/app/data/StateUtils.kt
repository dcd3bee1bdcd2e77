package com.renvonex.app.data

import androidx.compose.runtime.MutableIntState

/** The int-state setter the restored Java calls under this name (red MarkCardSeenAction). */
object StateUtils {
    /** Sets [state] to [value]. */
    @JvmStatic fun setIntState(state: MutableIntState, value: Int) {
        state.intValue = value
    }
}
