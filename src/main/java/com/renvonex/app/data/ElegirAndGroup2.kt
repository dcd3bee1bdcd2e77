/*
 * Joins the pair's list with commas, each item prefixed by ElegirAndGroup2Filter; an empty list
 * yields "".
 */
package com.renvonex.app.data

object ElegirAndGroup2 : Function1<Pair<String, List<String>>, CharSequence> {
  override fun invoke(col: Pair<String, List<String>>): CharSequence =
    col.second.joinToString(",", transform = ElegirAndGroup2Filter(col))
}
