/*
 * Defers to the base comparator and, only on a tie, puts rows whose status is not "completed"
 * before completed ones, because the scores are compared with the arguments swapped.
 */
package com.renvonex.app.data

class ElegirDeFilasThenByDescending1<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    val base = baseComparator.compare(o1, o2)
    if (base != 0) return base
    val v1 = if ((o2 as TratoDelPapel.FilaDeTrato).status == "completed") 0 else 1
    val v2 = if ((o1 as TratoDelPapel.FilaDeTrato).status == "completed") 0 else 1
    return compareValues(v1, v2)
  }
}
