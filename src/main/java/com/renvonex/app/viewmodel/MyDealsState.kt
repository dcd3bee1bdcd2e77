package com.renvonex.app.viewmodel

import com.renvonex.app.data.Turno
import com.renvonex.app.data.model.Deal

/**
 * The deals screen. Starts loading with nothing loaded and the first filter (ACTIVE) selected, as
 * the view model builds it (DealsState()). counterparts and turnos are keyed by user id and deal
 * id.
 */
data class DealsState(
    val deals: List<Deal> = emptyList(),
    val ratedDealIds: Set<String> = emptySet(),
    val counterparts: Map<String, DealCounterpart> = emptyMap(),
    val isLoading: Boolean = true,
    val selectedFilter: DealStatusFilter = DealStatusFilter.ACTIVE,
    val loadError: String? = null,
    val turnos: Map<String, Turno> = emptyMap(),
) {
    // The deals list (MyDealsScreen) reads the selected filter under this name.
    val filter: DealStatusFilter get() = selectedFilter
}
