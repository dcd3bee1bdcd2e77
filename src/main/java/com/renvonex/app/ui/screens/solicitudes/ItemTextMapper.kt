package com.renvonex.app.ui.screens.solicitudes

/**
 * Prefixes a filter with the holder's first value, joined by "." unless the
 * filter is wrapped in parentheses.
 */
class ItemTextMapper(
    private val holder: Pair<String?, String?>,
    private val mode: Int,
) : (String) -> String {
    override fun invoke(filter: String): String = when (mode) {
        // With first "a", "(x)" gives "a(x)" and "x" gives "a.x". A null first is written as the
        // text "null".
        0 -> if (filter.startsWith("(") && filter.endsWith(")")) {
            holder.first + filter
        } else {
            holder.first + "." + filter
        }
        else -> if (filter.startsWith("(") && filter.endsWith(")")) {
            holder.first + filter
        } else {
            holder.first + "." + filter
        }
    }
}
