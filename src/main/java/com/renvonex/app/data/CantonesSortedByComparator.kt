package com.renvonex.app.data

/** Ordena pares por su primer valor (entero), de menor a mayor. */
class CantonesSortedByComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Elements must be Pairs whose first is Int or null. Nulls sort first.
        return compareValues((a as Pair<*, *>).first as Int?, (b as Pair<*, *>).first as Int?)
    }
}
