/*
 * Orders rows so that those elegirDeFilasEsDeEsteHilo accepts for serviceId and solicitudId come
 * first, because o2's score is compared against o1's; every element must be a
 * TratoDelPapel.FilaDeTrato.
 */
package com.renvonex.app.data

class ElegirDeFilasCompareByDescending<T>(private val serviceId: String?, private val solicitudId: String?) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    val v1 = if (TratoDelPapel.elegirDeFilasEsDeEsteHilo(serviceId, solicitudId, o2 as TratoDelPapel.FilaDeTrato)) 1 else 0
    val v2 = if (TratoDelPapel.elegirDeFilasEsDeEsteHilo(serviceId, solicitudId, o1 as TratoDelPapel.FilaDeTrato)) 1 else 0
    return compareValues(v1, v2)
  }
}
