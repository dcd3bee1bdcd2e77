/*
 * Prefixes one item with the pair's first value: "x" becomes "t.x", while "(x)" becomes "t(x)",
 * since parenthesised items take no dot.
 */
package com.renvonex.app.data

class CandidatosDelParOrGroupFilter(private val pair: Pair<String, List<String>>) : Function1<String, CharSequence> {
  override fun invoke(f: String): CharSequence {
    val parens = f.startsWith("(") && f.endsWith(")")
    val sep = if (parens) "" else "."
    return "${pair.first}$sep$f"
  }
}
