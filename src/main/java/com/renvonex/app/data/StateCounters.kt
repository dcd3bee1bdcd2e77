package com.renvonex.app.data

import androidx.compose.runtime.MutableIntState

/** Counter bumps of the actions (DealActionRunner kind 9, TaggedAction kind 1). */
object StateCounters {
    /** Adds [step] to [counter]. */
    fun add(counter: MutableIntState, step: Int) {
        counter.intValue = counter.intValue + step
    }

    /** [add] under the name TaggedAction uses. */
    fun advanceCounter(counter: MutableIntState, step: Int) = add(counter, step)
}
