/*
 * Joins the pair's list with commas, prefixing each item through CandidatosDelParAndGroup2Filter,
 * so ("t", ["a","(b)"]) gives "t.a,t(b)".
 */
package com.renvonex.app.data

object CandidatosDelParAndGroup2 : Function1<Pair<String, List<String>>, CharSequence> {
  override fun invoke(col: Pair<String, List<String>>): CharSequence =
    col.second.joinToString(",", transform = CandidatosDelParAndGroup2Filter(col))
}
