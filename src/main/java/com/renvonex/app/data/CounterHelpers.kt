package com.renvonex.app.data

/**
 * The counters' shared step under the name CounterLambda calls: the same outline as
 * InlineHelpers.advanceCounter (data/InlineHelpers.kt), which it hands on to.
 */
object CounterHelpers {
    @JvmStatic
    fun add(state: k1.h1_2, delta: Int) = advanceCounter(state, delta)
}
