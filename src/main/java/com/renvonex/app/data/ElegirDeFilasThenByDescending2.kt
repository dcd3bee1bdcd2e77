/*
 * When the base comparator ties, orders rows by createdAt string, largest first; a null createdAt
 * counts as "", so it sorts last.
 */
package com.renvonex.app.data

class ElegirDeFilasThenByDescending2<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    val base = baseComparator.compare(o1, o2)
    if (base != 0) return base
    return compareValues((o2 as TratoDelPapel.FilaDeTrato).createdAt ?: "", (o1 as TratoDelPapel.FilaDeTrato).createdAt ?: "")
  }
}
