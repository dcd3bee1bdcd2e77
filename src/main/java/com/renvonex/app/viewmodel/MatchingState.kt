package com.renvonex.app.viewmodel

/**
 * A matching list's state: [T] is SolicitudMatch for the provider's "para vos" list (MatchingLoader) and
 * ProviderMatch for a solicitud's providers (MatchProvidersLoader), the two loaders' items.
 */
data class MatchingState<T>(
    @JvmField val items: List<T> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val isUnavailable: Boolean = false,
    @JvmField val hasLoaded: Boolean = false,
    /** A pull refresh is running (MatchingViewModel.refresh): the list stays on screen meanwhile. */
    val isRefreshing: Boolean = false,
) {
    /** The "para vos" screen's names: [items], the missing backend function ([isUnavailable]), [error]. */
    val matches: List<T> get() = items
    val comingSoon: Boolean get() = isUnavailable
    val errorMessage: String? get() = error

    /**
     * Clears the old error but keeps current items and hasLoaded.
     */
    fun startLoading(): MatchingState<T> = copy(isLoading = true, error = null)
}
