package com.renvonex.app.viewmodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A review left on a deal (reviews: reviewer_id, rating, comment). */
@Serializable
data class DealReview(
    @SerialName("reviewer_id") val reviewerId: String,
    val rating: Int,
    val comment: String? = null,
)
