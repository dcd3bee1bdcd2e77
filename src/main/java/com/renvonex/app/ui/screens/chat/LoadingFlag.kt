package com.renvonex.app.ui.screens.chat

import androidx.compose.runtime.MutableState

/** Sets a screen's loading flag (ChatActionLambda kind 10, TaggedAction kind 4). */
object LoadingFlag {
    fun set(flag: MutableState<Boolean>, value: Boolean) {
        flag.value = value
    }

    /** [set] under the name TaggedAction uses. */
    fun setLoading(flag: MutableState<Boolean>, value: Boolean) = set(flag, value)
}
