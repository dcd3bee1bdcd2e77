package com.renvonex.app.data

import androidx.compose.runtime.MutableIntState

/**
 * The counters' shared step (R8 outlined it out of the click handlers, see CounterLambda): the
 * state's int value moved by [delta], read and written in one call.
 */
object CounterHelpers {
    @JvmStatic
    fun add(state: MutableIntState, delta: Int) {
        state.intValue = state.intValue + delta
    }
}
