/*
 * Joins the pair's list with commas, each item prefixed by ElegirOrGroupFilter, e.g. ("t",
 * ["a","b"]) gives "t.a,t.b".
 */
package com.renvonex.app.data

object ElegirOrGroup : Function1<Pair<String, List<String>>, CharSequence> {
  override fun invoke(col: Pair<String, List<String>>): CharSequence =
    col.second.joinToString(",", transform = ElegirOrGroupFilter(col))
}
