package com.renvonex.app.viewmodel

import com.renvonex.app.data.appendTwoStrings

// Prefixes a filter with the base path; a parenthesised filter is appended without a dot.
public class FilterPathLambda(private val context: Pair<*, *>, private val caseIndex: Int) : Function1<String, String> {
    override fun invoke(filter: String): String {
        // Example: base "a" with filter "c" gives "a.c"; with "(c)" gives "a(c)".
        val hasParens = filter.startsWith("(") && filter.endsWith(")")
        return appendTwoStrings(StringBuilder().append(context.first as String?), if (hasParens) "" else ".", filter)
    }
}
