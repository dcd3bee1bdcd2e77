/*
 * UI state for a photo portfolio. It starts loading, not uploading, with no error.
 */
package com.renvonex.app.viewmodel

data class PortfolioState(
    val photos: List<String> = emptyList(),
    val isLoading: Boolean = true,
    val isUploading: Boolean = false,
    val error: String? = null,
)
