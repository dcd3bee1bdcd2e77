/*
 * Prefixes one item with the pair's first value: "x" becomes "t.x", but an item wrapped in
 * parentheses, "(x)", becomes "t(x)" without the dot.
 */
package com.renvonex.app.data

class FirmadosDelParAndGroup2Filter(private val pair: Pair<String, List<String>>) : Function1<String, CharSequence> {
  override fun invoke(f: String): CharSequence {
    val parens = f.startsWith("(") && f.endsWith(")")
    val sep = if (parens) "" else "."
    return "${pair.first}$sep$f"
  }
}
