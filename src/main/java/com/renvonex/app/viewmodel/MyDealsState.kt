package com.renvonex.app.viewmodel

/**
 * No defaults. Every field must be supplied.
 */
data class MyDealsState(
    val deals: List<Deal>,
    val ratedDealIds: Set<String>,
    val counterparts: Map<String, Profile>,
    val isLoading: Boolean,
    val selectedFilter: DealStatusFilter,
    val loadError: String?,
    val turnos: Map<String, TurnoInfo>
)
