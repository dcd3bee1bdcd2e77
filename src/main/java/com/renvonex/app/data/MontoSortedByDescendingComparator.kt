package com.renvonex.app.data

/** Ordena entradas por la longitud de su clave, de la más larga a la más corta. */
class MontoSortedByDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Comparing b against a gives longest key first. Keys must be non-null Strings.
        return compareValues(((b as Map.Entry<*, *>).key as String).length, ((a as Map.Entry<*, *>).key as String).length)
    }
}
