package com.renvonex.app.viewmodel

/** Filtros del feed de inicio. */
data class HomeFilters(
    val priceMax: Double? = null,
    val minRating: Double? = null,
    val canton: String? = null,
    val idVerifiedOnly: Boolean = false,
    val topRatedOnly: Boolean = false,
    val modality: String = "Todos",
    val onlyAvailable: Boolean = false,
    val sortBy: DealSortOption = DealSortOption.RECENT
)
