/*
 * Prepends the pair's first value to an item, with a dot unless the item is parenthesised: "x"
 * gives "t.x", "(x)" gives "t(x)".
 */
package com.renvonex.app.data

class ElegirOrGroupFilter(private val pair: Pair<String, List<String>>) : Function1<String, CharSequence> {
  override fun invoke(f: String): CharSequence {
    val parens = f.startsWith("(") && f.endsWith(")")
    val sep = if (parens) "" else "."
    return "${pair.first}$sep$f"
  }
}
