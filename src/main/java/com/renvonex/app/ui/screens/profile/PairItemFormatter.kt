package com.renvonex.app.ui.screens.profile

/**
 * One item of [JoinedNamesMapper]'s list, written as solicitudes' ListStringJoiner (the same FIRST_JOINER/SECOND_JOINER
 * pair) writes each item: letters, digits and spaces only, lower case. Both kinds write alike, as both joiners there do.
 */
class PairItemFormatter(val pair: Pair<*, *>, val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence =
        item.toString().filter { ch -> ch.isLetterOrDigit() || ch == ' ' }.lowercase()
}
