package com.renvonex.app.viewmodel

/**
 * Pairs a review count with its average. Check average for null before showing it.
 */
data class ReviewsSummary(
    val count: Int,
    val average: Double?, // null cuando no hay promedio
)
