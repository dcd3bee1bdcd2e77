/*
 * Prefixes one item with the pair's first value, adding a dot unless the item both starts with "("
 * and ends with ")": "x" gives "t.x", "(x)" gives "t(x)".
 */
package com.renvonex.app.data

class CandidatosDelParAndGroupFilter(private val pair: Pair<String, List<String>>) : Function1<String, CharSequence> {
  override fun invoke(f: String): CharSequence {
    val parens = f.startsWith("(") && f.endsWith(")")
    val sep = if (parens) "" else "."
    return "${pair.first}$sep$f"
  }
}
