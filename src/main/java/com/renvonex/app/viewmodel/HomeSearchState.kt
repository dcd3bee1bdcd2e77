package com.renvonex.app.viewmodel

/**
 * What the home's search area shows for a query of 4 or more characters, picked by
 * HomeScreenContent2 in this order: an AI result, instant matches, a search under way, a query
 * still too short, a failed AI search, nothing.
 */
sealed interface HomeSearchState {
    data class Ai(val result: AIExtractResponse) : HomeSearchState
    data class Instant(val matches: List<*>) : HomeSearchState
    data object Searching : HomeSearchState
    data object TooShort : HomeSearchState
    data object Failed : HomeSearchState
    data object Empty : HomeSearchState
}
