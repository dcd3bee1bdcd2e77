/*
 * Joins the pair's list with commas, prefixing each item through CandidatosDelParOrGroupFilter; an
 * empty list yields an empty string.
 */
package com.renvonex.app.data

object CandidatosDelParOrGroup : Function1<Pair<String, List<String>>, CharSequence> {
  override fun invoke(col: Pair<String, List<String>>): CharSequence =
    col.second.joinToString(",", transform = CandidatosDelParOrGroupFilter(col))
}
