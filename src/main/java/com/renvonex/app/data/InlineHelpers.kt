package com.renvonex.app.data

import androidx.compose.runtime.MutableIntState

/** Small state helpers the restored code calls by name. */
object InlineHelpers {
    /** Adds [n] to the counter's current value. */
    fun sumar(contador: MutableIntState, n: Int) {
        contador.intValue = contador.intValue + n
    }
}
