package com.renvonex.app.viewmodel

import com.renvonex.app.data.Turno
import com.renvonex.app.data.model.Deal

/**
 * State of the deals list (MyDealsViewModel): the merged deals, the ids of deals the user already
 * rated, the counterparts' names and avatars by user id, and the turns of open deals by lowercased
 * deal id. Starts empty and not loading, on the first filter (ACTIVE).
 */
data class DealsState(
    val deals: List<Deal> = emptyList(),
    val ratedDealIds: Set<String> = emptySet(),
    val counterparts: Map<String, DealCounterpart> = emptyMap(),
    val turnos: Map<String, Turno> = emptyMap(),
    val isLoading: Boolean = false,
    val selectedFilter: DealStatusFilter = DealStatusFilter.ACTIVE,
    val loadError: String? = null,
)
