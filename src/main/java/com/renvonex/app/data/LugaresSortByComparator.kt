package com.renvonex.app.data

/** Ordena los hallazgos por su posición. */
class LugaresSortByComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Elements must be LugaresHallazgo. Only pos counts; fin is ignored, so equal positions
        // tie.
        return compareValues((a as LugaresHallazgo).pos, (b as LugaresHallazgo).pos)
    }
}
