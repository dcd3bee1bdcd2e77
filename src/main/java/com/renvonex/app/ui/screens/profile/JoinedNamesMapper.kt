/*
 * Joins the items of a pair's second element, which must be an Iterable, into one comma-separated
 * string, formatting each with PairItemFormatter: kind 0 passes mode 0, any other kind passes mode
 * 1.
 */
package com.renvonex.app.ui.screens.profile

class JoinedNamesMapper(val kind: Int) : (Pair<*, *>) -> String {
    override operator fun invoke(pair: Pair<*, *>): String {
        return when (kind) {
            0 -> { (pair.second as Iterable<*>).joinToString(",", transform = PairItemFormatter(pair, 0)) }
            else -> { (pair.second as Iterable<*>).joinToString(",", transform = PairItemFormatter(pair, 1)) }
        }
    }
    companion object {
        val FIRST_JOINER = JoinedNamesMapper(0)
        val SECOND_JOINER = JoinedNamesMapper(1)
    }
}
