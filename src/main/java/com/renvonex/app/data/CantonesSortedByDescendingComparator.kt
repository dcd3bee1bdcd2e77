package com.renvonex.app.data

/** Ordena pares por la longitud de su segundo valor, del más largo al más corto. */
class CantonesSortedByDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Comparing b against a gives longest first. Equal lengths return 0, so a stable sort
        // keeps their order.
        return compareValues(((b as Pair<*, *>).second as String).length, ((a as Pair<*, *>).second as String).length)
    }
}
