/*
 * Resets every filter of the home sheet in one call when invoked, with no check of the current
 * values.
 */
package com.renvonex.app.ui.screens.home

import androidx.compose.runtime.MutableState
import com.renvonex.app.viewmodel.DealSortOption

/**
 * "Limpiar" of the home filters sheet: every filter back to its starting value.
 */
class ClearFiltersAction(
    private val mode: MutableState<Any?>,
    private val budget: MutableState<Any?>,
    private val available: MutableState<Any?>,
    private val topRated: MutableState<Any?>,
    private val verified: MutableState<Any?>,
    private val sort: MutableState<Any?>,
    private val sector: MutableState<Any?>,
    private val canton: MutableState<Any?>,
) : () -> Unit {
    /**
     * Each state is typed Any?, so the compiler does not check these values against their readers;
     * budget gets the Float 0f, not an Int.
     */
    override fun invoke() {
        mode.value = "Todos"
        budget.value = 0f
        available.value = false
        topRated.value = false
        verified.value = false
        sort.value = DealSortOption.RECENT
        sector.value = "Todos"
        canton.value = ""
    }
}
