/*
 * Joins the pair's list with commas, each item prefixed by ElegirAndGroupFilter, e.g. ("t", ["a"])
 * gives "t.a".
 */
package com.renvonex.app.data

object ElegirAndGroup : Function1<Pair<String, List<String>>, CharSequence> {
  override fun invoke(col: Pair<String, List<String>>): CharSequence =
    col.second.joinToString(",", transform = ElegirAndGroupFilter(col))
}
