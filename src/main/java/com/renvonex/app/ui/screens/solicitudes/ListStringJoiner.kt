package com.renvonex.app.ui.screens.solicitudes

/** Joins the list held in a pair into a comma-separated string. */

internal val FIRST_JOINER = { pair: Pair<List<String>, List<String>> ->
    pair.first.joinToString(",") { it.filter { ch -> ch.isLetterOrDigit() || ch == ' ' }.lowercase() }
}

/**
 * Commas are stripped from items, so ["Hola, Mundo!", "A-1"] gives "hola mundo,a1".
 */
internal val SECOND_JOINER = { pair: Pair<List<String>, List<String>> ->
    pair.second.joinToString(",") { it.filter { ch -> ch.isLetterOrDigit() || ch == ' ' }.lowercase() }
}
