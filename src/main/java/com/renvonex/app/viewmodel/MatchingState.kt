package com.renvonex.app.viewmodel

import com.renvonex.app.data.model.SolicitudMatch

data class MatchingState(
    val items: List<SolicitudMatch> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val isUnavailable: Boolean = false,
    val hasLoaded: Boolean = false,
) {
    /**
     * Clears the old error but keeps current items and hasLoaded.
     */
    fun startLoading(): MatchingState = copy(isLoading = true, error = null)
}
