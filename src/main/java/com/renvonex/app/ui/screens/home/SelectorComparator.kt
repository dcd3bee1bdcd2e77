/*
 * Builds comparison keys by applying selector to both items, then hands the two keys to
 * io.sentry.config.a_2.t.
 */
package com.renvonex.app.ui.screens.home

import java.util.Comparator

// Modo 0: primero los elementos con valor positivo; en otro caso, orden por el texto del selector.
@Suppress("UNCHECKED_CAST")
class SelectorComparator(
    val mode: Int,
    val selector: (Any?) -> Any?,
) : Comparator<Any?> {
        override fun compare(
            o1: Any?,
            o2: Any?,
        ): Int =
            when (mode) {
                // Selected values must be Numbers; each becomes a greater-than-zero flag, with
                // o2's flag passed first, the reverse of the other branch.
                0 ->
                    io.sentry.config.a_2.t(
                        ((selector(o2) as Number).toInt() > 0) as Comparable<Any?>,
                        ((selector(o1) as Number).toInt() > 0) as Comparable<Any?>,
                    )
                else ->
                    io.sentry.config.a_2.t(
                        selector(o1!!).toString() as Comparable<Any?>,
                        selector(o2!!).toString() as Comparable<Any?>,
                    )
            }
}
