/*
 * Sorts candidates by createdAt string, largest first; a null createdAt counts as "" and sorts
 * last.
 */
package com.renvonex.app.data

class ElegirSortedByDescending<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int = compareValues((o2 as TratoDelPapel.Candidato).createdAt ?: "", (o1 as TratoDelPapel.Candidato).createdAt ?: "")
}
