package com.renvonex.app.ui.screens.profile

import com.renvonex.app.viewmodel.FilterPathLambda

/**
 * One item of [JoinedNamesMapper]'s list: the first commit's other name for the restored viewmodel [FilterPathLambda]
 * (pair, kind), which prefixes each filter with the pair's first value ("a.c", or "a(c)" for a parenthesised one);
 * both kinds write alike. Hands on (typed as the transform its Kotlin caller passes to joinToString).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun PairItemFormatter(pair: Pair<*, *>, kind: Int): (Any?) -> CharSequence =
    FilterPathLambda(pair, kind) as (Any?) -> CharSequence
