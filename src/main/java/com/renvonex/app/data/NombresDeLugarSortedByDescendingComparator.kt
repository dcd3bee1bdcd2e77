package com.renvonex.app.data

/** Ordena los nombres de lugar del más largo al más corto. */
class NombresDeLugarSortedByDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Only plano's length counts, so names of equal length tie and return 0.
        return compareValues(
            (b as LoQueSeEntiende.NombreDeLugar).plano.length,
            (a as LoQueSeEntiende.NombreDeLugar).plano.length,
        )
    }
}
